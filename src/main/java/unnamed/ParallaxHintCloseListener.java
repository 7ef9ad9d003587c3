/*
 * Dialog button handler for the parallax hint that may log a close event and then records that the
 * hint was seen.
 */
package unnamed;

import android.content.DialogInterface;

import com.lorvivia.analytics.Analytics;
import com.lorvivia.lorvivia_parallax.internal.BaseFragment;

import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public final class ParallaxHintCloseListener implements DialogInterface.OnClickListener {
    public final String type;
    public final BaseFragment fragment;

    public ParallaxHintCloseListener(String type, BaseFragment fragment) {
        this.type = type;
        this.fragment = fragment;
    }

    public final void onClick(DialogInterface dialogInterface, int i) {
        String type = this.type;
        // A null or empty type skips analytics, but the hint is still marked viewed below.
        if (type != null && type.length() != 0) {
            // The event path is dialog then close, with the type and value=button as parameters.
            Analytics.INSTANCE.send(CollectionsKt.listOf("dialog", "close"), MapsKt.mapOf(TuplesKt.to("type", type), TuplesKt.to("value", "button")));
        }
        // Runs for whichever button was pressed, because the index argument is never checked.
        this.fragment.getPrefs().setParallaxHintViewed(true);
    }
}
