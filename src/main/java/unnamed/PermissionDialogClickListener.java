/*
 * On any button press, resumes the pending Dexter permission request and then cancels the dialog;
 * which button was pressed is ignored.
 */
package unnamed;

import android.content.DialogInterface;

import com.karumi.dexter.PermissionToken;

public final class PermissionDialogClickListener implements DialogInterface.OnClickListener {
    public final PermissionToken token;

    public PermissionDialogClickListener(PermissionToken token) {
        this.token = token;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.token.continuePermissionRequest();
        dialogInterface.cancel();
    }
}
