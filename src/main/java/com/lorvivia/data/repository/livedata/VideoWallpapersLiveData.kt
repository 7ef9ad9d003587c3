/*
 * Collects video wallpaper pages: assigning data converts its items and appends them, and clear
 * empties the list and zeroes count before a new query. Callers set count; only the data setter
 * posts.
 */
package com.lorvivia.data.repository.livedata

import androidx.lifecycle.LiveData
import com.lorvivia.data.api.ApiImageType
import com.lorvivia.data.api.ApiImageVariation
import com.lorvivia.data.api.ApiVideoWallpapersPaginatedListResponse
import com.lorvivia.domain.ImageTypeVideo
import com.lorvivia.domain.ImageVariation
import com.lorvivia.domain.Type
import com.lorvivia.domain.VideoWallpaper

/**
 * The pages loaded so far; each new page is appended and the whole list posted.
 */
class VideoWallpapersLiveData : LiveData<List<VideoWallpaper>>() {

    private val list = ArrayList<VideoWallpaper>()

    /** Total the feed has, loaded or not. */
    var count = 0

    val currentSize
        get() = list.size

    /** The last page received. */
    var data: ApiVideoWallpapersPaginatedListResponse? = null
        set(value) {
            field = value
            // Assigning null stores it but leaves the list and observers as they were.
            if (value != null) {
                list.addAll(value.items.map {
                    // A type string without an upper-case match in Type makes valueOf throw.
                    VideoWallpaper(it.id, convert(it.videoVariations), convert(it.imageVariations),
                        it.cost, it.min_cost_ends_at, Type.valueOf(it.type.uppercase()))
                })
                postValue(ArrayList(list))
            }
        }

    fun clear() {
        count = 0
        list.clear()
    }

    /**
     * Keys move between the enums by name; LinkedHashMap keeps their order.
     */
    private fun convert(variations: Map<ApiImageType, ApiImageVariation>) =
        variations.map { (k, v) -> ImageTypeVideo.valueOf(k.name) to ImageVariation(v.url, v.resolution, v.size) }
            .toMap(LinkedHashMap())
}
