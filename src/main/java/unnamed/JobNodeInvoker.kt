package unnamed

import kotlinx.coroutines.JobNode

// Forwards the completion cause to the job node
class JobNodeInvoker(private val receiver: JobNode) : (Throwable?) -> Unit {
    override fun invoke(p1: Throwable?) {
        // A null cause is passed through as is, meaning normal completion.
        receiver.invoke(p1)
    }
}
