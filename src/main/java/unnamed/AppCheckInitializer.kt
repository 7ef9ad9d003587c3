package unnamed

import com.lorvivia.core.appcheck.AppCheck
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Runs the initial app check, then the action on the main thread
suspend fun initializeAppCheck(action: StartupTask) {
    AppCheck.processInitialAppCheck()
    // If processInitialAppCheck throws, the action never runs.
    withContext(Dispatchers.Main) { action.invoke() }
}

/** The coroutine block MainActivityStartup launches: the initial app check, then [task]. */
class AppCheckInitializer(private val task: StartupTask) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = initializeAppCheck(task)
}
