package com.lorvivia.data.repository.livedata

import androidx.lifecycle.LiveData
import com.lorvivia.domain.ParallaxWallpaper

/**
 * The pages loaded so far; each new page is appended and the whole list posted.
 */
class ParallaxWallpapersLiveData : LiveData<List<ParallaxWallpaper>>() {

    private val list = ArrayList<ParallaxWallpaper>()
    private var count = 0

    /** Total the feed has, loaded or not. */
    fun getCount() = count

    fun getCurrentSize() = list.size

    fun addPage(count: Int, page: List<ParallaxWallpaper>) {
        this.count = count
        list.addAll(page)
        postValue(ArrayList(list))
    }

    fun clear() {
        count = 0
        list.clear()
    }
}
