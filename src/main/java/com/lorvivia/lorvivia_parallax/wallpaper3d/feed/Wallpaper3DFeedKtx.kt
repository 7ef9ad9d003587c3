package com.lorvivia.lorvivia_parallax.wallpaper3d.feed

import com.lorvivia.analytics.Analytics
import com.lorvivia.data.FeedAnalytics
import com.lorvivia.data.repository.livedata.Wallpaper3DWallpapersLiveData
import com.lorvivia.domain.AssetData

// What the 3D feed's view model asks of its list and of the feed analytics.

/** The offset of the next page: the number of models held. */
val Wallpaper3DWallpapersLiveData.offset get() = currentSize

/** Appends a page; while more can be loaded, count stays one above the size. */
fun Wallpaper3DWallpapersLiveData.update(page: List<AssetData>, needLoadMore: Boolean) {
    val all = list + page
    setList(all.size + if (needLoadMore) 1 else 0, all)
}

fun Wallpaper3DWallpapersLiveData.switchNeedLoadMore(needLoadMore: Boolean) {
    count = currentSize + if (needLoadMore) 1 else 0
}

/** Milliseconds to the seconds sent with feed events. */
fun Long.toRequestTime(): Float = this / 1000f

fun FeedAnalytics.feedLoadImages(requestTime: Float, lastRequestId: String?, isFromDB: Boolean) {
    Analytics.send(
        listOf("feed", "load", "images"),
        mapOf("time" to requestTime, "request_id" to lastRequestId, "cache" to isFromDB.toString())
    )
}
