package com.lorvivia.lorvivia_parallax

import org.junit.runner.Description
import org.junit.runner.notification.RunListener

/**
 * Android gives each process a default handler for uncaught exceptions, and Crashlytics hands them on
 * to it; the tests' JVM has none, and Crashlytics then ends the JVM. This one prints them, as the JVM does.
 */
class UncaughtExceptionListener : RunListener() {
    override fun testRunStarted(description: Description?) {
        Thread.setDefaultUncaughtExceptionHandler { thread, error ->
            System.err.println("Exception in thread \"${thread.name}\"")
            error.printStackTrace()
        }
    }
}
