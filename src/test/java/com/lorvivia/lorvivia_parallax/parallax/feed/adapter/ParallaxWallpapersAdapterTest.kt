/*
 * Tests how ParallaxWallpapersAdapter.update notifies RecyclerView when it is given the whole list
 * loaded so far and the newest page repeats a wallpaper already listed. wallpapers() builds
 * minimal wallpapers with the given ids.
 */
package com.lorvivia.lorvivia_parallax.parallax.feed.adapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.lorvivia.billing.Billing
import com.lorvivia.domain.ParallaxImage
import com.lorvivia.domain.ParallaxVariations
import com.lorvivia.domain.ParallaxWallpaper
import com.lorvivia.domain.Resolution
import kotlinx.coroutines.CoroutineExceptionHandler
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The parallax tab's list adapter, as ParallaxLinearFeedFragment feeds it the pages loaded so far. */
@RunWith(RobolectricTestRunner::class)
class ParallaxWallpapersAdapterTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val adapter = ParallaxWallpapersAdapter(Billing(context, OkHttpClient(), CoroutineExceptionHandler { _, e -> throw e }, false))

    /**
     * Only the ids differ; one image serves as both variations.
     */
    private fun wallpapers(ids: LongRange): List<ParallaxWallpaper> {
        val image = ParallaxImage("thumb", "#000000", Resolution(1080, 1920), emptyList())
        return ids.map { ParallaxWallpaper(it, ParallaxVariations(image, image)) }
    }

    @Test
    fun aPageRepeatingAListedWallpaperInsertsOnlyItsNewOnesAfterTheList() {
        adapter.update(wallpapers(1L..6L))
        // Collects the (positionStart, itemCount) of each insertion notice sent after the first
        // update.
        val inserted = ArrayList<Pair<Int, Int>>()
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                inserted += positionStart to itemCount
            }
        })
        // A wallpaper added on the server meanwhile shifts the next page by one.
        adapter.update(wallpapers(1L..6L) + wallpapers(6L..11L))
        // The first list is ids 1..6 and the second is 1..6 followed by 6..11; the repeated 6 is
        // dropped, so exactly one insertion of 5 items at position 6, leaving 11 items.
        assertEquals(listOf(6 to 5), inserted)
        assertEquals(11, adapter.itemCount)
    }
}
