/*
 * Key listener for an alert dialog. On the back key, it logs a dialog close event tagged with the
 * stored type and the value system, then dismisses the dialog.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;

import androidx.appcompat.app.AlertDialog;

import com.lorvivia.analytics.Analytics;

import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public final class DialogCloseKeyListener implements DialogInterface.OnKeyListener {
    public final AlertDialog dialog;

    public final String type;

    public DialogCloseKeyListener(String type, AlertDialog dialog) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        // Back key closes the dialog.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            String str = this.type;
            // The analytics event is skipped for a null or empty type, but the dialog still
            // closes.
            if (str != null && str.length() != 0) {
                Analytics.INSTANCE.send(CollectionsKt.listOf(new String[]{"dialog", "close"}), MapsKt.mapOf(TuplesKt.to("type", str), TuplesKt.to("value", "system")));
            }
            this.dialog.dismiss();
        }
        // Returning true marks every key event as consumed, not only the back key, so the dialog's
        // own key handling never receives any of them.
        return true;
    }
}
