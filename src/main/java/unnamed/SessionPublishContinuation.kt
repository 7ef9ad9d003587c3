/*
 * Resumes a suspended shouldLogSession call on a SessionFirelogPublisherImpl by storing the
 * incoming result here and calling back into the publisher's accessor with this object as
 * continuation.
 */
package unnamed

import com.google.firebase.sessions.SessionFirelogPublisherImpl
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class SessionPublishContinuation(
    val ownerPublisher: SessionFirelogPublisherImpl,
    continuation: Continuation<in SessionPublishContinuation>
) : ContinuationImpl(continuation as Continuation<Any?>) {

    var publisher: SessionFirelogPublisherImpl? = null
    var result: Result<Any?> = Result.success(null)
    var label: Int = 0

    // Marks the continuation as resumed and re-enters shouldLogSession
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // ORing in Int.MIN_VALUE sets only the sign bit, keeping the lower 31 bits of label
        // intact.
        this.label = this.label or Int.MIN_VALUE
        return SessionFirelogPublisherImpl.`_access$shouldLogSession`(this.ownerPublisher, this)
    }
}
