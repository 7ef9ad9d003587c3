package com.lorvivia.lorvivia_parallax.home

import androidx.annotation.StringRes

import com.lorvivia.lorvivia_parallax.R
import com.lorvivia.lorvivia_parallax.model.SortItem

/**
 * Tabs of the main pager. stringName is the tab's name in analytics events.
 */
enum class TabMain(@StringRes val titleResId: Int, val stringName: String) {
    PARALLAX(R.string.category_tab_parallax, "parallax"),
    VIDEO(R.string.category_tab_video, "video"),
    WALLPAPERS3D(R.string.category_tab_3d, "3d"),
    FAVORITES(R.string.category_tab_favorites, "favorites");

    companion object {
        /**
         * The sorts each tab offers, in pager order; the main pager shows one page per pair.
         */
        val sortable: List<Pair<TabMain, List<SortItem>>> = listOf(
            PARALLAX to listOf(SortItem.POPULAR, SortItem.PREMIUM, SortItem.NEW),
            VIDEO to listOf(SortItem.POPULAR, SortItem.PREMIUM, SortItem.NEW),
            WALLPAPERS3D to listOf(SortItem.NEW),
            FAVORITES to listOf(SortItem.PARALLAX, SortItem.VIDEO)
        )
    }
}
