package com.lorvivia.lorvivia_parallax.video

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import com.lorvivia.data.repository.Repository
import com.lorvivia.domain.ImageTypeVideo
import com.lorvivia.domain.VideoWallpaper
import com.lorvivia.lorvivia_parallax.video.feed.VideoFeedItemState
import com.lorvivia.lorvivia_parallax.wallpaper3d.Wallpaper3DTaskManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File
import javax.inject.Inject

/**
 * Downloads the MP4 of a video wallpaper through DownloadManager into the app's storage, where the
 * video wallpaper plays it from. One download per wallpaper; DownloadReceiver reports completion.
 */
class VideoWallpapersTaskManager @Inject constructor(
    private val context: Context,
    private val repository: Repository
) {
    private class Task(val wallpaperId: Long, val onState: (VideoFeedItemState) -> Unit)

    private val downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager

    /** Running downloads by DownloadManager id. */
    private val tasks = HashMap<Long, Task>()

    /** Where the MP4 of the wallpaper is stored. */
    fun file(wallpaperId: Long): File = File(
        context.getExternalFilesDir(null),
        "${Wallpaper3DTaskManager.STORAGE_DIR_NAME}/$VIDEO_DIR_NAME/$wallpaperId.mp4"
    )

    fun isDownloaded(wallpaperId: Long) = file(wallpaperId).isFile

    fun isDownloading(wallpaperId: Long) = synchronized(tasks) { tasks.values.any { it.wallpaperId == wallpaperId } }

    /**
     * Starts the download of the wallpaper's portrait MP4 (the original when there is none).
     * onState gets DownloadStart at once, then DownloadFinished or DownloadError; a file already
     * stored finishes at once, and a wallpaper with no video gets DownloadUnable.
     */
    fun download(wallpaper: VideoWallpaper, onState: (VideoFeedItemState) -> Unit) {
        val id = wallpaper.id
        if (isDownloaded(id)) return onState(VideoFeedItemState.DownloadFinished(id))
        if (isDownloading(id)) return
        val variation = wallpaper.videoVariations[ImageTypeVideo.PORTRAIT]
            ?: wallpaper.videoVariations[ImageTypeVideo.ORIGINAL]
            ?: return onState(VideoFeedItemState.DownloadUnable(id))
        val target = file(id)
        target.parentFile?.mkdirs()
        // Downloaded beside the target and renamed when complete, so a partial file is never played.
        val part = File(target.path + ".part").apply { delete() }
        val request = DownloadManager.Request(Uri.parse(variation.url))
            .setDestinationUri(Uri.fromFile(part))
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_HIDDEN)
        val downloadId = downloadManager.enqueue(request)
        synchronized(tasks) { tasks[downloadId] = Task(id, onState) }
        onState(VideoFeedItemState.DownloadStart(id))
    }

    /** Cancels the running download of the wallpaper; false when there is none. */
    fun cancel(wallpaperId: Long): Boolean {
        val entry = synchronized(tasks) {
            tasks.entries.find { it.value.wallpaperId == wallpaperId }?.also { tasks.remove(it.key) }
        } ?: return false
        downloadManager.remove(entry.key)
        entry.value.onState(VideoFeedItemState.DownloadCanceled(wallpaperId))
        return true
    }

    /**
     * Called by DownloadReceiver for each finished download: false when it is not one of ours.
     * A successful download is stored under [file] and added to the video history.
     */
    fun onDownloadComplete(downloadId: Long): Boolean {
        val task = synchronized(tasks) { tasks.remove(downloadId) } ?: return false
        val ok = downloadManager.query(DownloadManager.Query().setFilterById(downloadId)).use {
            it.moveToFirst() &&
                it.getInt(it.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS)) == DownloadManager.STATUS_SUCCESSFUL
        }
        val target = file(task.wallpaperId)
        if (ok && File(target.path + ".part").renameTo(target)) {
            CoroutineScope(Dispatchers.IO).launch { repository.addToVideoHistory(task.wallpaperId) }
            task.onState(VideoFeedItemState.DownloadFinished(task.wallpaperId))
        } else {
            task.onState(VideoFeedItemState.DownloadError(task.wallpaperId))
        }
        return true
    }

    companion object {
        const val VIDEO_DIR_NAME = "Video"
    }
}
