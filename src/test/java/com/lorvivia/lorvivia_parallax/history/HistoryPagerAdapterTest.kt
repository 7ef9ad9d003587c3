/*
 * Checks that HistoryPagerAdapter offers three pages, titled Parallax, Video and 3D, and that each
 * page's fragment gets the matching history query as its argument.
 */
package com.lorvivia.lorvivia_parallax.history

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.lorvivia.domain.ImageQuery
import com.lorvivia.lorvivia_parallax.parallax.feed.ParallaxGridFeedFragment
import com.lorvivia.lorvivia_parallax.video.feed.VideoFeedFragment
import com.lorvivia.lorvivia_parallax.wallpaper3d.feed.Wallpaper3DFeedFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HistoryPagerAdapterTest {

    @Test
    fun theHistoryHasAParallaxAVideoAndA3DPage() {
        // The adapter needs a host fragment that is already added to an activity; commitNow adds
        // it right away, before the adapter is built.
        val host = Fragment()
        Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            .supportFragmentManager.beginTransaction().add(host, null).commitNow()
        val adapter = HistoryPagerAdapter(host)

        // Reads every title from 0 to itemCount, so an extra or missing page also fails this
        // check.
        assertEquals(listOf("Parallax", "Video", "3D"), (0 until adapter.itemCount).map { adapter.getPageTitle(it) })
        val parallax = adapter.createFragment(0) as ParallaxGridFeedFragment
        val video = adapter.createFragment(1) as VideoFeedFragment
        val models = adapter.createFragment(2) as Wallpaper3DFeedFragment
        // Each page gets ImageQuery.history of its position plus one, under the "image_query"
        // argument key: 1, 2 and 3.
        assertEquals(ImageQuery.history(1), parallax.requireArguments().getParcelable<ImageQuery>("image_query"))
        assertEquals(ImageQuery.history(2), video.requireArguments().getParcelable<ImageQuery>("image_query"))
        assertEquals(ImageQuery.history(3), models.requireArguments().getParcelable<ImageQuery>("image_query"))
    }
}
