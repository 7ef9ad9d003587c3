/*
 * Slices an array, clamping the end of the range to the array size instead of throwing.
 */
package com.lorvivia.data

import kotlin.ranges.IntRange

fun <T> Array<T>.sliceSafely(indices: IntRange): List<T> {
    return if (indices.start >= this.size) listOf()
    else if (indices.endInclusive >= this.size) {
        this.slice(indices.start until this.size)
    } else {
        this.slice(indices)
    }
}
