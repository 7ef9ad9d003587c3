package unnamed

import java.util.concurrent.Executor

object DirectExecutor : Executor {

    /**
     * Immediately executes the given command in the current thread.
     * This method serves as an implementation of the Executor interface's execute method.
     * It directly runs the provided Runnable instance, effectively executing the task synchronously
     * within the context of the calling thread.
     *
     * @param command The Runnable instance containing the task to be executed.
     */
    override fun execute(command: Runnable) {
        // The command runs on the caller's thread before execute returns, so any exception reaches
        // the caller.
        command.run()
    }
}
