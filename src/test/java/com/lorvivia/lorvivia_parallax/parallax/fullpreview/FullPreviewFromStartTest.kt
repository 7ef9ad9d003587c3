package com.lorvivia.lorvivia_parallax.parallax.fullpreview

import android.app.DownloadManager
import android.app.WallpaperManager
import android.content.ComponentName
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.view.menu.ActionMenuItemView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.lorvivia.data.repository.Repository
import com.lorvivia.lorvivia_parallax.AppStart
import com.lorvivia.lorvivia_parallax.R
import com.lorvivia.lorvivia_parallax.home.MainPagerFragment
import com.lorvivia.lorvivia_parallax.internal.task.DownloadReceiver
import com.lorvivia.lorvivia_parallax.parallax.ParallaxLiveWallpaper
import dagger.android.AndroidInjection
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** From the app's start: a parallax wallpaper of the feed, its preview, favorite and set. */
@RunWith(RobolectricTestRunner::class)
class FullPreviewFromStartTest {

    private val http = OkHttpClient()

    /** Taps a wallpaper of the parallax tab and waits for its preview. */
    private fun openPreview(start: AppStart, position: Int): FullPreviewFragment {
        lateinit var list: RecyclerView
        start.settle { start.find<RecyclerView> { it.parent !is ViewPager2 && it.childCount > 0 }?.also { list = it } != null }
        list.scrollToPosition(position)
        start.settle { list.findViewHolderForAdapterPosition(position) != null }
        list.findViewHolderForAdapterPosition(position)!!.itemView.requireViewById<View>(R.id.image_preview_wrapper).performClick()
        start.settle { start.screen() is FullPreviewFragment }
        return start.screen() as FullPreviewFragment
    }

    @Test
    fun tappedWallpaperIsDownloadedPreviewedFavoredAndSet() = AppStart().use { start ->
        val preview = openPreview(start, 0)
        val full = preview.image.variations.full

        // What the system download service does for each layer and mask, then its broadcast.
        val downloads = shadowOf(start.app.getSystemService(DownloadManager::class.java))
        val receiver = DownloadReceiver().also { AndroidInjection.inject(it, start.app) }
        val ids = receiver.parallaxWallpapersTaskManager.task!!.layerTasks.map { it.layerId }
        assertEquals(full.layers.size + full.layers.count { it.mask != null }, ids.size)
        for (id in ids) {
            val request = shadowOf(downloads.getRequest(id))
            http.newCall(Request.Builder().url(request.uri.toString()).build()).execute().use {
                File(request.destination.path!!).writeBytes(it.body!!.bytes())
            }
            request.status = DownloadManager.STATUS_SUCCESSFUL
            start.app.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id))
        }
        val renderer = preview.binding.surfaceGl.engine.renderer
        start.settle { full.layers.all { renderer.hasLayer(it.index) && (it.mask == null || renderer.hasMask(it.index)) } }

        start.find<ActionMenuItemView> { it.itemData.itemId == R.id.menu_item_favorite_toggle }!!.performClick()
        val repository = Repository(start.app, http)
        start.settle { runBlocking { repository.isFavorite(preview.image.id, "parallax") } }

        preview.binding.buttonSet.performClick()
        start.settle { ShadowDialog.getLatestDialog()?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        start.settle { shadowOf(start.activity).peekNextStartedActivity() != null }
        val chooser = shadowOf(start.activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val intent = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, intent.action)
        @Suppress("DEPRECATION")
        val service = intent.getParcelableExtra<ComponentName>(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT)!!
        assertEquals(ParallaxLiveWallpaper::class.java.name, service.className)
        assertTrue(preview.isImageReady)
    }

    @Test
    fun similarSheetListsTheServersSimilarWallpapersAndBackClosesIt() = AppStart().use { start ->
        // The second most downloaded shares a tag with three others.
        val preview = openPreview(start, 1)
        start.settle { preview.getSimilarFragment()?.adapter?.itemCount == 3 }
        preview.bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        start.settle { preview.isSimilarOpened() }

        start.activity.onBackPressedDispatcher.onBackPressed()
        start.settle { preview.bottomSheetBehavior.state == BottomSheetBehavior.STATE_COLLAPSED }
        assertSame(preview, start.screen())
        start.activity.onBackPressedDispatcher.onBackPressed()
        start.settle { start.screen() is MainPagerFragment }
    }
}
