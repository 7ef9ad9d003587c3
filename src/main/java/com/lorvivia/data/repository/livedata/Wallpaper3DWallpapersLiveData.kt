/*
 * Holds the 3D wallpaper feed for observers as a list of loaded assets plus the total the source
 * can supply, published through LiveData. setList swaps in a full snapshot each time, so callers
 * pass everything loaded so far, and needLoadMore compares the two sizes. The companion separately
 * maps API video wallpaper records to domain objects and does not touch the list state.
 */
package com.lorvivia.data.repository.livedata

import androidx.lifecycle.LiveData
import com.lorvivia.data.api.ApiImageType
import com.lorvivia.data.api.ApiImageVariation
import com.lorvivia.data.api.ApiVideoWallpaper
import com.lorvivia.domain.AssetData
import com.lorvivia.domain.ImageTypeVideo
import com.lorvivia.domain.ImageVariation
import com.lorvivia.domain.Resolution
import com.lorvivia.domain.Type
import com.lorvivia.domain.VideoWallpaper

class Wallpaper3DWallpapersLiveData : LiveData<List<AssetData>>() {

    /**
     * Holds every asset loaded so far, not a single page; setList empties it before refilling.
     */
    val list = ArrayList<AssetData>()
    var count = 0

    fun clear() {
        count = 0
        list.clear()
        // Releases spare capacity left in the backing array by an earlier, larger list.
        list.trimToSize()
    }

    val currentSize
        get() = list.size

    val needLoadMore
        get() = currentSize < count

    fun get(index: Int) = list[index]

    fun getById(id: Int) = list.firstOrNull { assetData -> assetData.id == id }

    fun setList(count: Int, list: List<AssetData>) {
        clear()
        this.count = count
        this.list.addAll(list)
        if (list.isEmpty()) {
            postValue(emptyList<AssetData>())
        } else {
            // postValue delivers later and may run off the main thread, and observers get the
            // caller's list rather than the internal copy.
            postValue(list)
        }
    }

    companion object {

        fun fromApi(apiList: List<ApiVideoWallpaper>) : List<VideoWallpaper>
            = apiList.map {
                VideoWallpaper(
                    it.id,
                    convertVariations(it.videoVariations),
                    convertVariations(it.imageVariations),
                    it.cost,
                    it.min_cost_ends_at,
                    Type.SPECIAL
                )
            }

        private fun convertVariations(variations: Map<ApiImageType, ApiImageVariation>)
                = variations.map { (k, v) ->
            when(k) {
                ApiImageType.PREVIEW -> ImageTypeVideo.PREVIEW
                ApiImageType.ORIGINAL -> ImageTypeVideo.ORIGINAL
                ApiImageType.LANDSCAPE -> ImageTypeVideo.LANDSCAPE
                ApiImageType.PORTRAIT -> ImageTypeVideo.PORTRAIT
            } to ImageVariation(v.url, Resolution(v.resolution.width, v.resolution.height), v.size)
        }.toMap(LinkedHashMap())

    }
}
