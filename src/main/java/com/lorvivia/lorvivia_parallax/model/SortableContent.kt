package com.lorvivia.lorvivia_parallax.model

/**
 * Content that a sort dialog can sort, with the sort used when none is stored.
 */
enum class SortableContent(val defaultOption: SortItem) {
    VIDEO(SortItem.POPULAR),
    FAVORITES(SortItem.PARALLAX)
}
