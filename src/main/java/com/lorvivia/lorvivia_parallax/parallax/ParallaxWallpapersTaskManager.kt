package com.lorvivia.lorvivia_parallax.parallax

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import com.lorvivia.data.repository.Repository
import com.lorvivia.domain.ParallaxImage
import com.lorvivia.domain.ParallaxLayerTask
import com.lorvivia.domain.ParallaxPreviewMode
import com.lorvivia.domain.ParallaxTask
import com.lorvivia.lorvivia_parallax.analytics.Analytics
import java.io.File
import javax.inject.Inject

/**
 * Downloads the layer and mask files of one parallax image at a time with the system's
 * DownloadManager; DownloadReceiver reports each finished download to [onDownloadComplete].
 */
class ParallaxWallpapersTaskManager @Inject constructor(
    private val context: Context,
    private val repository: Repository,
    private val analytics: Analytics
) {

    private val downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager

    /** The running task; its layer ids are the download ids. */
    var task: ParallaxTask? = null
        private set

    private var callback: ((Boolean) -> Unit)? = null

    /**
     * Starts the downloads of the files of [image] that are not stored yet, replacing a running
     * task; [callback] hears whether all of them arrived.
     */
    fun download(imageId: Long, image: ParallaxImage, mode: ParallaxPreviewMode, callback: (Boolean) -> Unit): ParallaxTask {
        cancel()
        val task = repository.makeParallaxImageTask(imageId, mode)
        urlsOf(image).filterNot { fileOf(context, it).exists() }.forEach { url ->
            val request = DownloadManager.Request(Uri.parse(url))
                .setDestinationUri(Uri.fromFile(partOf(fileOf(context, url))))
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_HIDDEN)
            task.layerTasks.add(ParallaxLayerTask(downloadManager.enqueue(request), url))
        }
        // Every file is stored already: nothing to wait for.
        if (task.layerTasks.isEmpty()) return task.also { callback(true) }
        analytics.startTask(imageId)
        this.task = task
        this.callback = callback
        return task
    }

    /**
     * The running task when [downloadId] is one of its downloads and it succeeded, else null; a
     * failed download ends the task.
     */
    fun onDownloadComplete(downloadId: Long): ParallaxTask? {
        val task = task ?: return null
        val layerTask = task.layerTasks.firstOrNull { it.layerId == downloadId } ?: return null
        val status = downloadManager.query(DownloadManager.Query().setFilterById(downloadId)).use {
            if (it.moveToFirst()) it.getInt(it.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS)) else DownloadManager.STATUS_FAILED
        }
        val file = fileOf(context, layerTask.url)
        if (status == DownloadManager.STATUS_SUCCESSFUL && partOf(file).renameTo(file)) return task
        val callback = callback
        cancel()
        callback?.invoke(false)
        return null
    }

    /** The running task completed: its callback hears success. */
    fun clearTask() {
        val callback = callback
        task = null
        this.callback = null
        callback?.invoke(true)
    }

    /** Stops the running task's downloads; DownloadManager drops their partial files. */
    fun cancel() {
        val task = task ?: return
        this.task = null
        callback = null
        val ids = task.layerTasks.filterNot { it.isSolved }.map { it.layerId }.toLongArray()
        if (ids.isNotEmpty()) downloadManager.remove(*ids)
    }

    companion object {

        private const val DIR = "parallax"

        /** The stored file of a layer or mask url. */
        fun fileOf(context: Context, url: String): File {
            val dir = File(context.getExternalFilesDir(null) ?: context.filesDir, DIR).apply { mkdirs() }
            return File(dir, Integer.toHexString(url.hashCode()) + "_" + Uri.parse(url).lastPathSegment)
        }

        /** Whether every layer and mask of [image] is stored. */
        fun checkFiles(context: Context, image: ParallaxImage): Boolean =
            urlsOf(image).all { fileOf(context, it).exists() }

        /** A download is written beside its file and moved there once complete. */
        private fun partOf(file: File) = File(file.path + ".part")

        private fun urlsOf(image: ParallaxImage) = image.layers.flatMap { listOfNotNull(it.url, it.mask?.url) }
    }
}
