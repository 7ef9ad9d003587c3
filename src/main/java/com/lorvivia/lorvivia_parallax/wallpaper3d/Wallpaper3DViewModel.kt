/*
 * Backs the 3D wallpaper screen: it exposes the Billing subscription state, records history,
 * toggles favourites, and forwards asset saving to Wallpaper3DTaskManager. onFavoritesClick reads
 * the current favourite status from the repository, emits the new state at once through
 * favoriteEvent, then writes the change and sends an analytics event. If anything in that block
 * throws, it emits the previous state again and posts a string resource id on errorEvent. Both
 * events are LiveEvent streams, so each value reaches observers once rather than being replayed.
 */
package com.lorvivia.lorvivia_parallax.wallpaper3d

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.hadilq.liveevent.LiveEvent
import com.lorvivia.analytics.Analytics
import com.lorvivia.billing.Billing
import com.lorvivia.billing.core.Subscription
import com.lorvivia.billing.core.isPaid
import com.lorvivia.data.repository.Repository
import com.lorvivia.lorvivia_parallax.R

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class Wallpaper3DViewModel @Inject constructor(
    private val repository: Repository,
    internal val billing: Billing,
    internal val taskManager: Wallpaper3DTaskManager
) : ViewModel() {


    //  Subscription

    val subscriptionLiveData: MutableLiveData<Subscription> = billing.subscriptionLiveData
    /**
     * Recomputed from Billing on every read rather than cached.
     */
    val activeSubscription: Boolean get() = billing.subscription.isPaid

    // Favorites

    private val favoriteEvent = LiveEvent<Boolean>()
    val favoriteState: LiveData<Boolean> = favoriteEvent

    /**
     * Launched on viewModelScope's main dispatcher so the event's value is set on the main thread
     * even when called from an IO coroutine; the emission therefore happens after the caller moves
     * on.
     */
    private fun setFavoriteEnable(enable: Boolean) {
        viewModelScope.launch {
            favoriteEvent.value = enable
        }
    }

    //  Error handling

    private val errorEvent = LiveEvent<Int>()
    val errorMessage: LiveData<Int> = errorEvent


    //  History

    fun addToHistory(id: Int): Job = viewModelScope.launch(Dispatchers.IO) {
        repository.addTo3DHistory(id)
    }


    /**
     * The repository keys favourites by a Long id plus the "3d" type string.
     */
    suspend fun isFavorite(id: Int) = repository.isFavorite(id.toLong(), "3d")


    fun onFavoritesClick(imageId: Int): Job = viewModelScope.launch(Dispatchers.IO) {
        // -1 marks no image, so nothing is emitted or written.
        if (imageId == -1) return@launch

        val imageIdString = imageId.toString()
        val isFavorite = isFavorite(imageId)

        if (!isFavorite) {
            // The new state is shown before the repository write; the catch below reverts it.
            try {
                setFavoriteEnable(true)
                repository.addTo3DFavorites(imageId)

                Analytics.send(
                    listOf("wallpaper", "add", "favorite"), mapOf(
                        "image_type" to "3d", "id" to imageIdString
                    )
                )
            } catch (ex: Throwable) {
                setFavoriteEnable(false)
                // postValue is used because this runs on an IO thread.
                errorEvent.postValue(R.string.action_failed_add_to_favorites)
            }
        } else {
            try {
                setFavoriteEnable(false)
                repository.deleteFrom3DFavorites(imageId)

                Analytics.send(
                    listOf("wallpaper", "remove", "favorite"), mapOf(
                        "image_type" to "3d", "id" to imageIdString
                    )
                )
            } catch (ex: Throwable) {
                setFavoriteEnable(true)
                errorEvent.postValue(R.string.action_failed_remove_from_favorites)
            }
        }
    }

    /**
     * Forwards in the caller's coroutine context.
     */
    suspend fun saveToStorage(assetFolderPath: String) {
        taskManager.saveToStorage(assetFolderPath)
    }




}
