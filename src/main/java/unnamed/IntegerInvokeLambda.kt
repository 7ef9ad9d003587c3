/*
 * Requires a Boolean argument, then calls the callback with the stored integer.
 */
package unnamed

class IntegerInvokeLambda(val callback: ViewBindingLambda, val value: Int) : Function1<Any, Any> {
    override fun invoke(p1: Any): Any {
        p1 as Boolean
        callback.invoke(value)
        return Unit
    }

}
