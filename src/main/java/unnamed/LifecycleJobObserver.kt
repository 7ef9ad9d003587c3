package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleController
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.Job

/**
 * A LifecycleEventObserver implementation that manages a Job in response to lifecycle events.
 *
 * @param controller The LifecycleController associated with this observer.
 * @param parentJob The Job to cancel when the lifecycle reaches DESTROYED state.
 *
 * This observer cancels the given Job when the lifecycle reaches DESTROYED state.
 * It pauses the lifecycle controller's dispatch queue if the lifecycle state falls below the minimum state,
 * and resumes it otherwise.
 */
class LifecycleJobObserver(
    @JvmField val controller: LifecycleController,
    @JvmField val parentJob: Job
) : LifecycleEventObserver {

    /**
     * The event argument is never read. Only the owner's current state decides what happens.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (source.lifecycle.currentState == Lifecycle.State.DESTROYED) {
            // The job is cancelled before the controller finishes, so work under it is stopped
            // first.
            parentJob.cancel()
            controller.finish()
        } else {
            val currentState = source.lifecycle.currentState
            val minState = controller.minState
            val dispatchQueue = controller.dispatchQueue
            // States compare in lifecycle order. With minState STARTED, dispatch pauses while
            // CREATED and resumes at STARTED or RESUMED.
            if (currentState < minState) {
                dispatchQueue.pause()
            } else {
                dispatchQueue.resume()
            }
        }
    }
}
