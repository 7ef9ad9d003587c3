package com.lorvivia.lorvivia_parallax.model

import androidx.annotation.StringRes

import com.lorvivia.lorvivia_parallax.R

/**
 * A feed sort. sort is the value sent in queries; favorites use PARALLAX and VIDEO to pick the
 * content kind.
 */
enum class SortItem(val sort: String, @StringRes val nameId: Int) {
    POPULAR("popular", R.string.category_tab_rating),
    PREMIUM("premium", R.string.category_tab_premium),
    NEW("date", R.string.category_tab_new),
    PARALLAX("parallax", R.string.category_tab_parallax),
    VIDEO("video", R.string.category_tab_video);

    companion object {
        fun findBySort(sort: String): SortItem? = values().firstOrNull { it.sort == sort }
    }
}
