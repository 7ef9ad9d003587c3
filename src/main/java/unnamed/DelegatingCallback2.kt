/*
 * One object serves several callback interfaces, each forwarding to target cast to the type that
 * interface needs. Where two interfaces share a method name, kind picks the branch: for then, kind
 * 1 wraps a success continuation and any other kind reads a task's result. For invoke, kind 2
 * reports a playback state and any other kind reports metadata. A target of the wrong type fails
 * with a ClassCastException only when the method is called.
 */
package unnamed

import androidx.activity.result.ActivityResultCallback
import com.applovin.exoplayer2.i.c_2
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.metadata.Metadata
import com.google.android.exoplayer2.util.ListenerSet
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.remoteconfig.FirebaseRemoteConfigInfo
import com.my.target.common.MyTargetActivity

// kind selects which behaviour the shared callback methods use
class DelegatingCallback2(val target: Any?, val kind: Int) :
    ActivityResultCallback<Any?>, Continuation<Any?, Any?>, ListenerSet.Event<Any?>,
    com.applovin.exoplayer2.c.i.a_2, com.my.target.s4.b, com.my.target.cb.d {

    override fun then(task: Task<Any?>): Any? {
        // Any kind but 1 ignores the task argument and returns the result of target, which must be
        // a Task.
        when (kind) {
            1 -> {
                val continuation = target as SuccessContinuation<Any?, Any?>
                // Success runs the continuation on the result, a failure becomes a failed task
                // with the same exception, and a task with neither is treated as cancelled.
                return if (task.isSuccessful) {
                    continuation.then(task.result)
                } else if (task.exception != null) {
                    Tasks.forException<Any?>(task.exception!!)
                } else {
                    Tasks.forCanceled<Any?>()
                }
            }
            else -> return (target as Task<*>).result as FirebaseRemoteConfigInfo?
        }
    }

    /**
     * Passes target and buffer, cast to c_2 and k, to the static c_2.a.
     */
    override fun releaseOutputBuffer(buffer: com.applovin.exoplayer2.c.i) {
        c_2.a(target as c_2?, buffer as com.applovin.exoplayer2.i.k)
    }

    /**
     * Calls b on target as an s4; a null target throws.
     */
    override fun b() {
        (target as com.my.target.s4?)!!.b()
    }

    /**
     * Finishes target as a MyTargetActivity.
     */
    override fun a() {
        (target as MyTargetActivity?)!!.finish()
    }

    override fun onActivityResult(result: Any?) {
        // Target must be a one-argument function; its return value is dropped.
        val callback: Function1<Any?, Unit?> = target as Function1<Any?, Unit?>
        callback?.invoke(result)
    }

    override fun invoke(listener: Any?) {
        when (kind) {
            2 -> {
                val holder = target as PlaybackStateHolder?
                val playerListener = listener as Player.Listener
                // Throws if target is null.
                playerListener.onPlaybackStateChanged(holder!!.playbackState)
            }
            else -> {
                val metadata: Metadata = target as Metadata
                val playerListener = listener as Player.Listener
                playerListener.onMetadata(metadata)
            }
        }
    }
}
