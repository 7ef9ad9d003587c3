package unnamed

/** A preview's reward callback: runs [action] once a rewarded ad has given its reward. */
class CallbackActions(private val action: kotlin.jvm.functions.Function0<Any>, private val kind: Int) : () -> Any {
    override fun invoke(): Any = action.invoke()
}
