/*
 * Tests the sort dialog against a minimal Sortable fragment in a bare AppCompatActivity, with no
 * app graph involved. The feed opens the dialog with selectSort, and the main looper is idled so
 * the pending work runs. A row click's result then reaches the feed's onSort, which saves the pick
 * for the tab named in the bundle. When the dialog opens again, it marks that pick as selected.
 */
package com.lorvivia.lorvivia_parallax.sortdialog

import android.content.Intent
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.lorvivia.lorvivia_parallax.R
import com.lorvivia.lorvivia_parallax.internal.preference.Preference
import com.lorvivia.lorvivia_parallax.model.SortItem
import com.lorvivia.lorvivia_parallax.model.SortableContent
import com.lorvivia.lorvivia_parallax.sort.Sortable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper

@RunWith(RobolectricTestRunner::class)
class SortDialogTest {

    /** A video feed as the sortable feeds are: tab VIDEO, result passed on, sort saved in onSort. */
    class Feed : Fragment(), Sortable {
        /**
         * The Sortable API asks for its hosting fragment, and here the feed is both.
         */
        override val fragment: Fragment get() = this
        override val sortableContent = SortableContent.VIDEO
        override val isPersistent = true
        override var currentSort = SortItem.POPULAR
        val sorts = mutableListOf<SortItem>()

        /**
         * The tab key is added to the bundle that the Sortable default builds. The test later
         * finds the pick stored under "VIDEO".
         */
        override fun getSortParametersBundle() = super.getSortParametersBundle().apply { putString("key_tab", "VIDEO") }

        /**
         * Each delivered pick is recorded in order before saveSort stores it, so sorts shows every
         * time onSort ran.
         */
        override fun onSort(value: SortItem, isSortChanged: Boolean) {
            sorts += value
            saveSort(value)
        }

        @Deprecated("")
        override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) =
            onSortActivityResult(requestCode, resultCode, data)
    }

    /**
     * JUnit builds a new instance for each test, so each test gets its own activity and feed from
     * these initialisers.
     */
    private val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        .also { it.get().setTheme(R.style.AppTheme) }.setup()
    /**
     * commitNow attaches the feed synchronously, so it is in the fragment manager before any
     * dialog is opened.
     */
    private val feed = Feed().also {
        controller.get().supportFragmentManager.beginTransaction().add(it, "feed").commitNow()
    }

    /** Opens the dialog from the feed and returns its rows. */
    private fun openDialog(): RecyclerView {
        feed.selectSort(feed.getSortParametersBundle())
        // Idling runs the main looper's pending tasks, including the transaction that adds the
        // dialog fragment.
        shadowOf(Looper.getMainLooper()).idle()
        // single fails unless exactly one dialog fragment is present, which also catches a dialog
        // still left from an earlier open.
        val dialog = controller.get().supportFragmentManager.fragments.filterIsInstance<SortDialogFragment>().single()
        return dialog.requireView().findViewById<RecyclerView>(R.id.sort_list)!!.apply {
            // The list is not in a real window and so has no size. Measuring and laying it out
            // gives it room for the rows used here.
            measure(0, 0)
            layout(0, 0, 1000, 2000)
        }
    }

    /**
     * The !! fails the test if no row was laid out at that position.
     */
    private fun RecyclerView.row(position: Int) = findViewHolderForAdapterPosition(position)!!.itemView

    @Test
    fun pickIsKeptForTheTabAndReachesTheFeed() {
        openDialog().row(2).performClick() // POPULAR, PREMIUM, NEW
        // The pick reaches the feed only after the main looper runs the posted work.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf(SortItem.NEW), feed.sorts)
        assertEquals("NEW", Preference(ApplicationProvider.getApplicationContext()).sort["VIDEO"])
        // initialSort reads back the value that saveSort stored.
        assertEquals(SortItem.NEW, feed.initialSort)

        val rows = openDialog()
        // When reopened, the dialog marks the saved pick by selecting its name view.
        assertTrue(rows.row(2).findViewById<TextView>(R.id.sort_name)!!.isSelected)
        rows.row(2).performClick()
        // Right after the already chosen row is clicked again, sorts still holds only the NEW from
        // the first pick.
        assertEquals(listOf(SortItem.NEW), feed.sorts)
    }
}
