/*
 * Passes each in-app update install state to a wrapped listener. When the status is unknown,
 * downloaded, failed or canceled, it also runs the dispose action with itself as the argument. The
 * state is forwarded first, so the wrapped listener also sees the state that ends the flow.
 */
package unnamed

import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.ktx.`AppUpdateManagerKtxKt$b$d`
import com.google.android.play.core.ktx.`AppUpdateManagerKtxKt$b$e`

class InstallStateListener(
    private val listener: `AppUpdateManagerKtxKt$b$d`,
    private val disposeAction: `AppUpdateManagerKtxKt$b$e`
) : InstallStateUpdatedListener {
    override fun onStateUpdate(state: InstallState) {
        listener.onStateUpdate(state)
        // Dispose once the install has reached a state that ends this update flow
        when (state.installStatus()) {
            // Any other status, installed included, leaves this listener in place.
            InstallStatus.UNKNOWN,
            InstallStatus.DOWNLOADED,
            InstallStatus.FAILED,
            InstallStatus.CANCELED -> disposeAction.invoke(this)
            else -> Unit
        }
    }
}
