/*
 * Dialog cancel handler that logs an analytics close event for the dialog type and then marks the
 * parallax hint as viewed in the fragment's prefs.
 */
package unnamed;

import android.content.DialogInterface;

import com.lorvivia.analytics.Analytics;
import com.lorvivia.lorvivia_parallax.internal.BaseFragment;

import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public final class ParallaxHintCancelListener implements DialogInterface.OnCancelListener {
    public final BaseFragment fragment;
    public final String dialogType;

    public ParallaxHintCancelListener(String dialogType, BaseFragment fragment) {
        this.dialogType = dialogType;
        this.fragment = fragment;
    }

    @Override // android.content.DialogInterface.OnCancelListener
    public final void onCancel(DialogInterface dialogInterface) {
        BaseFragment baseFragment = this.fragment;
        String str = this.dialogType;
        // A null or empty type skips the event, but the hint is still marked viewed below.
        if (str != null && str.length() != 0) {
            Analytics.INSTANCE.send(CollectionsKt.listOf(new String[]{"dialog", "close"}), MapsKt.mapOf(TuplesKt.to("type", str), TuplesKt.to("value", "empty_space")));
        }
        baseFragment.getPrefs().setParallaxHintViewed(true);
    }
}
