/*
 * Runs the stored action on the main thread once the ads SDK reports initialization complete,
 * ignoring the status; each completion launches it in a new, unreferenced coroutine scope.
 */
package unnamed

import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class InitCompletionListener(val action: () -> Unit) : OnInitializationCompleteListener {

    override fun onInitializationComplete(status: InitializationStatus) {
        CoroutineScope(Dispatchers.Main).launch { action() }
    }
}
