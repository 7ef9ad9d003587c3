/*
 * Hands every touch event to a static AppLovin helper and returns that helper's boolean as the
 * consumed flag.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

public final class AdTouchListener implements View.OnTouchListener {
    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return com.applovin.impl.adview.activity.a.c.e(view, motionEvent);
    }
}
