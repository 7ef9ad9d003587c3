/*
 * Handles dismissal of a UMP consent form opened from the settings screen. When the form closes
 * without error it broadcasts ACTION_USER_CONSENT_CHANGED; when an error is reported nothing is
 * sent.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;
import com.lorvivia.lorvivia_parallax.settings.SettingsActivity;

public final class ConsentDismissListener implements ConsentForm.OnConsentFormDismissedListener {

    public final SettingsActivity activity;

    public ConsentDismissListener(SettingsActivity activity) {

        this.activity = activity;
    }

    @Override
    public final void onConsentFormDismissed(FormError error) {
        if (error == null) {
            Intent intent = new Intent("ACTION_USER_CONSENT_CHANGED");
            Context context = activity;
            // setPackage restricts delivery to receivers inside this app's own package.
            intent.setPackage(context.getPackageName());
            context.sendBroadcast(intent);
        }
    }
}
