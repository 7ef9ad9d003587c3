/*
 * Drives SnapPaginator over a plain 20-item RecyclerView, with lambdas that count load requests
 * and report whether a load is running or the list is complete. The test scrolls to the end and
 * back, and checks when a next page is asked for and when the adapter count includes a loading
 * row.
 */
package com.lorvivia.lorvivia_parallax.internal.adapter

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SnapPaginatorTest {

    /**
     * Count is mutable, so the test can add items later; each row is 100 px high.
     */
    private class Items(var count: Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = count
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            object : RecyclerView.ViewHolder(View(parent.context).apply {
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100)
            }) {}
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
    }

    /**
     * Advances the main looper clock by 100 ms and runs every task due in that time, including
     * scroll callbacks.
     */
    private fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    @Test
    fun asksForTheNextPageNearTheEndAndStopsWhenAllIsLoaded() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val items = Items(20)
        val list = RecyclerView(activity).apply {
            layoutManager = LinearLayoutManager(activity)
            adapter = items
        }
        activity.setContentView(list)
        var loads = 0
        var loading = false
        var complete = false
        // The arguments are: the list, the load request, the "is loading" check and the "is
        // complete" check.
        val paginator = SnapPaginator(list, { loads++; loading = true }, { loading }, { complete })
        settle()
        // At the top of the list no page is requested.
        assertEquals(0, loads)

        list.scrollToPosition(19)
        settle()
        // Reaching the last item asks for one page; the load lambda also sets loading to true.
        assertEquals(1, loads)
        paginator.showLoading(true)
        list.scrollBy(0, -50)
        settle()
        assertEquals("no second request while a page loads", 1, loads)
        // 20 items plus one loading row give 21.
        assertEquals("the loading row shows under the items", 21, list.adapter!!.itemCount)

        // The last page comes: the list is complete, so neither a request nor the loading row.
        complete = true
        loading = false
        items.count = 25
        items.notifyItemRangeInserted(20, 5)
        settle()
        list.scrollToPosition(24)
        settle()
        assertEquals(1, loads)
        // With complete true there is no loading row: only the 25 items.
        assertEquals(25, list.adapter!!.itemCount)
    }
}
