package com.lorvivia.lorvivia_parallax.parallax.fullpreview

import androidx.lifecycle.MutableLiveData
import com.lorvivia.billing.Billing
import com.lorvivia.data.repository.Repository
import com.lorvivia.domain.ParallaxImage
import com.lorvivia.domain.ParallaxPreviewMode
import com.lorvivia.domain.ParallaxWallpaper
import com.lorvivia.lorvivia_parallax.R
import com.lorvivia.lorvivia_parallax.home.DownloadState
import com.lorvivia.lorvivia_parallax.internal.injection.PerFragment
import com.lorvivia.lorvivia_parallax.internal.preference.ParallaxImagePreference
import com.lorvivia.lorvivia_parallax.internal.preference.Preference
import com.lorvivia.lorvivia_parallax.parallax.ParallaxWallpapersTaskManager
import javax.inject.Inject
import javax.inject.Named
import unnamed.applyFavorite

/** The previewed parallax wallpaper: its download, favorite state, and setting it as wallpaper. */
@PerFragment
class FullPreviewViewModel @Inject constructor(
    val repository: Repository,
    private val preference: Preference,
    private val taskManager: ParallaxWallpapersTaskManager,
    @Named("download_state") val downloadState: MutableLiveData<DownloadState>,
    private val billing: Billing
) {

    lateinit var wallpaper: ParallaxWallpaper
    var previewMode = ParallaxPreviewMode.FREE

    var favoriteEnable = false
    val favoriteEnableState = MutableLiveData<Boolean>()

    val prefsParallaxImagePreviewId: Long
        get() = preference.parallaxImagePreview.imageId

    /** A premium wallpaper stays locked while the subscription is not bought. */
    val isLocked: Boolean
        get() = previewMode == ParallaxPreviewMode.PREMIUM && !billing.isPurchased()

    suspend fun loadFavorite() = applyFavorite(this, repository.isFavorite(wallpaper.id, CONTENT_TYPE))

    /** Adds or removes the favorite; returns the message to show. */
    suspend fun toggleFavorite(): Int {
        val add = !favoriteEnable
        return try {
            if (add) repository.addToParallaxFavorites(wallpaper.id.toInt())
            else repository.deleteFromParallaxFavorites(wallpaper.id.toInt())
            applyFavorite(this, add)
            if (add) R.string.action_add_to_favorites else R.string.action_remove_from_favorites
        } catch (e: Exception) {
            if (add) R.string.action_failed_add_to_favorites else R.string.action_failed_remove_from_favorites
        }
    }

    /** Downloads the files of [image]; the feeds follow through [downloadState]. */
    fun download(image: ParallaxImage, callback: (Boolean) -> Unit) {
        val id = wallpaper.id
        downloadState.value = DownloadState.Started(id)
        taskManager.download(id, image, previewMode) { ok ->
            downloadState.value = if (ok) DownloadState.Finished(id) else DownloadState.Failed(id)
            callback(ok)
        }
    }

    fun cancelDownload() {
        if (taskManager.task?.imageId != wallpaper.id) return
        taskManager.cancel()
        downloadState.value = DownloadState.Canceled(wallpaper.id)
    }

    /** The image the system preview of the wallpaper service shows. */
    fun setPrefsParallaxImagePreview(image: ParallaxImage) {
        preference.parallaxImagePreview = ParallaxImagePreference(wallpaper.id, image)
    }

    /** The system set the previewed image as wallpaper: the service shows it, the history keeps it. */
    suspend fun updateWallpaper() {
        preference.parallaxImage = preference.parallaxImagePreview
        repository.addToParallaxHistory(wallpaper.id)
    }

    fun isParallaxHintViewed() = preference.isParallaxHintViewed()

    fun setParallaxHintViewed() = preference.setParallaxHintViewed(true)

    private companion object {
        const val CONTENT_TYPE = "parallax"
    }
}
