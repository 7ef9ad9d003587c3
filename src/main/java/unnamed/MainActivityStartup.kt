/*
 * The startup task is built once, then either handed to the App Check initializer, which is
 * launched on the IO dispatcher in the activity's lifecycle scope, or invoked directly and
 * synchronously.
 */
package unnamed

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.lorvivia.core.firebase.remoteconfig.parameters.AppCheckDisabledRemoteConfigParameter
import com.lorvivia.lorvivia_parallax.home.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// Runs the startup task, on a cold start first through App Check unless it is disabled remotely
class MainActivityStartup(
    val activity: MainActivity,
    val savedInstanceState: Bundle?,
    val launchMode: Int,
) : () -> Unit {
    override fun invoke() {
        // A null saved state means the activity is not being restored, which is treated as a cold
        // start.
        val isColdStart = savedInstanceState == null
        val startupContinuation = StartupTask(activity, launchMode)
        val appCheckDisabled = AppCheckDisabledRemoteConfigParameter().parsedValue
        if (!appCheckDisabled && isColdStart) {
            activity.lifecycleScope.launch(
                context = Dispatchers.IO,
                block = AppCheckInitializer(startupContinuation)
            )
        } else {
            startupContinuation()
        }
    }
}
