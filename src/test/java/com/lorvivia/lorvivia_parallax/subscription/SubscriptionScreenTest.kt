/*
 * Opens the subscription screen from the app's start through the toolbar menu and waits for its
 * error view. It checks the error texts, the states a retry passes through, the terms link's
 * intent and a failed restore. Premium is never bought at any point.
 */
package com.lorvivia.lorvivia_parallax.subscription

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import com.lorvivia.lorvivia_parallax.AppStart
import com.lorvivia.lorvivia_parallax.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SubscriptionScreenTest {

    @Test
    fun withNoStoreTheScreenShowsTheStoresErrorWithRetryAndItsLinksAct() = AppStart().use { start ->
        val toolbar = start.screen()!!.requireView().findViewById<Toolbar>(R.id.toolbar)!!
        toolbar.menu.performIdentifierAction(R.id.menu_item_subscription, 0)
        // The screen loads asynchronously, so settle polls until the error view is visible. The ?.
        // calls let it keep waiting while the screen or its view is not there yet.
        start.settle { start.screen()?.view?.findViewById<View>(R.id.error_view)?.isVisible == true }
        val view = start.screen()!!.requireView()
        // v finds a view of the screen by id and fails at once if it is absent.
        fun <T : View> v(id: Int) = view.findViewById<T>(id)!!

        // No store here: the store's answer is an error, premium is not bought.
        assertEquals(start.app.getString(R.string.purchases_error_server_response), v<TextView>(R.id.text_error_message).text.toString())
        assertEquals(start.app.getString(R.string.purchases_title), v<TextView>(R.id.title).text.toString())
        assertFalse(start.activity.billing.isPurchased())

        // Retry asks the store again: loading, then its answer.
        val states = mutableListOf<String>()
        (start.screen() as SubscriptionFragment).subscriptionViewModel.viewState.observeForever { states += it.javaClass.simpleName }
        // observeForever delivers the current Error straight away. A retry then adds Loading and
        // another Error, which makes three entries in all.
        v<View>(R.id.button_error_retry).performClick()
        start.settle { states.size >= 3 }
        assertEquals(listOf("Error", "Loading", "Error"), states)
        assertTrue(v<View>(R.id.error_view).isVisible)

        v<View>(R.id.terms).performClick()
        // The terms link starts an activity whose data is the terms URL.
        assertEquals("https://terms.example/live/terms", shadowOf(start.activity).nextStartedActivity.dataString)

        v<View>(R.id.restore).performClick()
        // The restore answer arrives asynchronously, so settle waits until the latest toast shows
        // the restore error text.
        start.settle { ShadowToast.getTextOfLatestToast() == start.app.getString(R.string.purchases_restore_error) }
        assertFalse(start.activity.billing.isPurchased())
    }
}
