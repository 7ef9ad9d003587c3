/*
 * Touch listener that routes each event by kind: 0 goes to a DragStartHelper's onTouch, and any
 * other value goes to the static MRAIDAdWidget.a together with the widget. The delegate's boolean
 * is returned unchanged, and true tells the view the event was consumed.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import androidx.core.view.DragStartHelper;

import com.vungle.ads.internal.ui.view.MRAIDAdWidget;

public final class DispatchingTouchListener implements View.OnTouchListener {
    public final int kind;
    public final Object target;

    public DispatchingTouchListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.kind) {
            case 0:
                return ((DragStartHelper) this.target).onTouch(view, motionEvent);
            default:
                return MRAIDAdWidget.a((MRAIDAdWidget) this.target, view, motionEvent);
        }
    }
}
