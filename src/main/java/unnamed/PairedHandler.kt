/*
 * Adapts one owner and argument pair to four unrelated callback interfaces, each override casting
 * both values to its own types, so a mismatched pair throws ClassCastException only when that
 * callback fires.
 */
package unnamed

import com.github.terrakok.cicerone.ResultListenerHandler
import com.github.terrakok.cicerone.ResultWire
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.lorvivia.lorvivia_parallax.home.MainActivity
import com.yandex.div.core.view2.Div2View
import com.yandex.div.core.view2.divs.tabs.DivTabsBinder
import com.yandex.div.internal.widget.tabs.TabTitlesLayoutView

/**
 * Holds two values and serves as one of several callbacks; each callback
 * casts the values to the types it expects.
 */
class PairedHandler(val owner: Any, val argument: Any): ResultListenerHandler,
    OnCompleteListener<Any>,
    SynchronizationGuard.CriticalSection<Any?>,
    TabTitlesLayoutView.OnScrollChangedListener {
    /**
     * Needs owner to be a ResultWire and argument a String key.
     */
    override fun dispose() {
        (owner as ResultWire).a.remove(argument as String)
    }

    override fun execute(): Any? {
        // Runs as the guarded critical section and returns loadBatch's result for the context held
        // in argument.
        return (owner as Uploader).c.loadBatch(argument as TransportContext)
    }

    /**
     * Saves the ID only on success with a non-null String, but always notifies the activity and
     * then the callback, in that order.
     */
    override fun onComplete(task: Task<Any>) {
        val activity = owner as MainActivity
        val callback = argument as CompletionCallback

        // The result of a failed task cannot be read without an exception
        val userId = if (task.isSuccessful) task.result as String? else null

        if (task.isSuccessful && userId != null) {
            activity.isUserPseudoIdReceived = true
            activity.preference.userPseudoId = userId
            // Tags later crash reports with the same ID saved in preferences.
            FirebaseCrashlytics.getInstance().setUserId(userId)
        }
        activity.onUserIdRequestComplete()
        callback.invoke()
    }

    override fun onScrolled() {
        // These bare casts smart-cast owner and argument for the call below.
        owner as DivTabsBinder
        argument as Div2View
        owner.f.logTabTitlesScroll(argument)
    }
}
