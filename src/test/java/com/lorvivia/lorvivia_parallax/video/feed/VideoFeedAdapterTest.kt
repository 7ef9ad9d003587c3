/*
 * Binds one row of the video feed adapter and checks its preview player. Bound at position 0, the
 * row plays wallpaper 7's preview URL; pause clears playWhenReady, and recycling takes the player
 * off the row's view.
 */
package com.lorvivia.lorvivia_parallax.video.feed

import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.test.core.app.ApplicationProvider
import com.lorvivia.billing.core.EmptySubscription
import com.lorvivia.domain.ImageTypeVideo
import com.lorvivia.domain.ImageVariation
import com.lorvivia.domain.Resolution
import com.lorvivia.domain.Type
import com.lorvivia.domain.VideoWallpaper
import com.lorvivia.lorvivia_parallax.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class VideoFeedAdapterTest {

    private fun wallpaper(id: Long) = VideoWallpaper(
        id, mapOf(ImageTypeVideo.PREVIEW to ImageVariation("http://localhost/files/$id.mp4", Resolution(360, 640), 36)),
        emptyMap(), 0, null, Type.DEFAULT
    )

    @Test
    fun visibleItemPlaysItsPreviewAndReleasesWhenRecycled() {
        // The theme wrapper lets the row layout inflate with the app theme's attributes without an
        // activity.
        val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme)
        // The subscription and callbacks are empty, since only binding and the player are checked.
        val adapter = VideoFeedAdapter(context, EmptySubscription, {}, { _, _ -> }, { _, _ -> })
        adapter.setItems(listOf(wallpaper(7), wallpaper(8)))
        // The FrameLayout only serves as the parent for inflation.
        val holder = adapter.onCreateViewHolder(FrameLayout(context), 0)

        adapter.onBindViewHolder(holder, 0)
        val player = holder.binding.itemPlayerView.player!!
        // The URL comes from the PREVIEW variation of wallpaper 7, the item at position 0.
        assertEquals("http://localhost/files/7.mp4", player.currentMediaItem!!.localConfiguration!!.uri.toString())
        holder.pause()
        assertFalse(player.playWhenReady)

        adapter.onViewRecycled(holder)
        // After recycling, the player view holds no player.
        assertNull(holder.binding.itemPlayerView.player)
    }
}
