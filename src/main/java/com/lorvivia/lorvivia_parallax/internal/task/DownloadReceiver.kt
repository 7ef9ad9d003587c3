package com.lorvivia.lorvivia_parallax.internal.task

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.lorvivia.data.db.WallCraftParallaxDatabase
import com.lorvivia.lorvivia_parallax.analytics.Analytics
import com.lorvivia.lorvivia_parallax.internal.preference.Preference
import com.lorvivia.lorvivia_parallax.parallax.ParallaxWallpapersTaskManager
import com.lorvivia.lorvivia_parallax.video.VideoWallpapersTaskManager
import dagger.android.AndroidInjection
import unnamed.ParallaxCompletionAction
import javax.inject.Inject

/** Hands each finished system download to the task manager that started it. */
class DownloadReceiver : BroadcastReceiver() {

    @Inject
    lateinit var parallaxWallpapersTaskManager: ParallaxWallpapersTaskManager

    @Inject
    lateinit var videoWallpapersTaskManager: VideoWallpapersTaskManager

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var db: WallCraftParallaxDatabase

    @Inject
    lateinit var preference: Preference

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != DownloadManager.ACTION_DOWNLOAD_COMPLETE) return
        AndroidInjection.inject(this, context)
        onDownloadComplete(context, intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1))
    }

    /** A parallax layer counts towards its task; the task's last one sends [PARALLAX_SUCCESS]. */
    fun onDownloadComplete(context: Context, downloadId: Long) {
        val task = parallaxWallpapersTaskManager.onDownloadComplete(downloadId)
        if (task != null) ParallaxCompletionAction(task, downloadId, this, context).invoke()
        else videoWallpapersTaskManager.onDownloadComplete(downloadId)
    }

    companion object {
        /** Sent to this app with the extras "imageId" and "mode" (ParallaxPreviewMode ordinal). */
        const val PARALLAX_SUCCESS = "com.lorvivia.wallpaper.PARALLAX_SUCCESS"
    }
}
