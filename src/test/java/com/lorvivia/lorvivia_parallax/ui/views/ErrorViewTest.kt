/*
 * Checks that an ErrorView built in code forwards a retry click to its listener exactly once and
 * shows the message resource it was given.
 */
package com.lorvivia.lorvivia_parallax.ui.views

import android.widget.TextView
import com.lorvivia.lorvivia_parallax.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ErrorViewTest {

    @Test
    fun retryReachesItsListener() {
        val context = RuntimeEnvironment.getApplication()
        val view = ErrorView(context)
        var retries = 0
        // The listener only counts calls, so the count equals the number of clicks the button
        // forwarded.
        view.setErrorRetryButtonClick { retries++ }
        view.setErrorMessageText(R.string.error_internet)

        view.findViewById<TextView>(R.id.button_error_retry)!!.performClick()

        // One click must give exactly one call, neither none nor a repeat.
        assertEquals(1, retries)
        assertEquals(
            context.getString(R.string.error_internet),
            view.findViewById<TextView>(R.id.error_message)!!.text.toString()
        )
    }
}
