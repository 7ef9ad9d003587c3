/*
 * Listens for a Firebase Installations token task. On success it vibrates briefly and puts the
 * token on the clipboard under the installation_id label. A failed task leaves both the device and
 * the clipboard untouched.
 */
package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.os.Build
import android.os.Vibrator
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.installations.InstallationTokenResult
import com.lorvivia.lorvivia_parallax.R
import com.lorvivia.lorvivia_parallax.settings.SettingsActivity

class CopyInstallationIdListener(
    private val vibrator: Vibrator,
    private val activity: SettingsActivity,
    private val clipboard: ClipboardManager
) : OnCompleteListener<InstallationTokenResult> {
    override fun onComplete(task: Task<InstallationTokenResult>) {
        if (task.isSuccessful) {
            // From API 26 the vibration comes from ApiCompatHelper, and older devices fall back to
            // the deprecated 100 ms call.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) vibrator.vibrate(ApiCompatHelper.createVibration()) else @Suppress("deprecation") vibrator.vibrate(100)
            val clipData = ClipData.newPlainText(
                activity.getString(R.string.installation_id),
                task.result?.token
            )
            // This replaces whatever clip was previously the primary one.
            clipboard.setPrimaryClip(clipData)
        }
    }
}
