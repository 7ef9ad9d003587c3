/*
 * Implements a completable deferred on JobSupport. The job stores the completion state, and await,
 * getCompleted and onAwait read it back cast to T. complete and completeExceptionally both go
 * through makeCompleting, so only the first completion takes effect and later calls return false.
 */
package unnamed

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.Job
import kotlinx.coroutines.JobSupport
import kotlinx.coroutines.selects.SelectClause1

public class DeferredImpl<T : Any?>(
	parent: Job?
) : JobSupport(true), CompletableDeferred<T> {

	/**
	 * Links this deferred to parent as a child job, or leaves it unlinked when parent is null.
	 */
	init { this.initParentJob(parent = parent) }

	@Suppress("UNCHECKED_CAST")
	override suspend fun await(): T = this.awaitInternal() as T

	@Suppress("UNCHECKED_CAST")
	override fun getCompleted(): T = this.getCompletedInternal() as T

	override fun complete(value: T): Boolean = this.makeCompleting(proposedUpdate = value)

	override fun completeExceptionally(exception: Throwable): Boolean =
		this.makeCompleting( state = CompletedExceptionally( cause = exception) )

	@Suppress("UNCHECKED_CAST")
	override val onAwait: SelectClause1<T>
		get() = onAwaitInternal as SelectClause1<T>
	/**
	 * With no body to finish, cancellation completes the job at once.
	 */
	override val onCancelComplete: Boolean
		get() = true

}
