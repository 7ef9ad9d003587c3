/*
 * Shares one job reference between calls, so values that arrive while a launched action is still
 * active are dropped rather than queued.
 */
package unnamed

import com.lorvivia.lorvivia_parallax.internal.HelperUtils
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

// Starts a new job only when no earlier one is still running
class ThrottledJobLauncher(
    val jobRef: Ref.ObjectRef<Job?>,
    val context: CoroutineContext,
    val action: (Any?) -> Any?,
    val delay: Long
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val job = jobRef.element
        // A cancelled job also counts as completed once it finishes, so cancellation frees the
        // slot for the next value.
        if (job == null || job.isCompleted) {
            jobRef.element = CoroutineScope(context).launch(
                block = HelperUtils.LaunchAction(
                    action, value, delay
                )
            )
        }
    }
}
