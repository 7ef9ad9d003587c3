package com.lorvivia.lorvivia_parallax.model

import com.lorvivia.domain.ImageQuery

/**
 * A video feed as last shown: its query, and the total count with the items loaded so far.
 */
data class VideoQueryFeed(
    val imageQuery: ImageQuery,
    val feed: Pair<Int, Collection<*>>
)
