/*
 * Carries the saved state of a suspended catchImpl call: on resume it stores the outcome in
 * result, marks label and calls catchImpl again. result, label and ref are the fields that saved
 * state consists of, kept on this object so they outlive the suspension.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catchImpl

class CatchContinuation<T> : ContinuationImpl {
    var result: Result<Any?> = Result.success(null)

    var label: Int = 0

    var ref: Ref.ObjectRef<Any?>? = null
    constructor() : super(null) {
        throw NullPointerException()
    }
    constructor(completion: Continuation<Any?>?) : super(completion) {}

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        // catchImpl restores its arguments from this continuation, so none are passed
        val catchImpl = Flow<Any?>::catchImpl as (Any?, Any?, Continuation<Any?>) -> Any?
        return catchImpl(null, null, this)
    }
}
