/*
 * Sealed outcome of loading a page of the 3D feed: a page with its paging flags, an empty result,
 * or an error message resource.
 */
package com.lorvivia.lorvivia_parallax.wallpaper3d.feed

import androidx.annotation.StringRes
import com.lorvivia.domain.AssetData

/**
 * Result of loading one page of the 3D feed.
 */
sealed class LoadFeedResult {
    /**
     * Not an outcome on its own; it only travels inside GoodResult.
     */
    class Response(
        val wallpapers: List<AssetData>,
        val needLoadMore: Boolean,
        val isFromDB: Boolean
    )

    class GoodResult(val response: Response, val lastRequestId: String?, val isRefresh: Boolean) : LoadFeedResult()

    object EmptyResult : LoadFeedResult()

    class Error(@StringRes val message: Int) : LoadFeedResult()
}
