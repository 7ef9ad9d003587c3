/*
 * Holds a column count of 3 and a zero Long id, 0L.
 */
package com.lorvivia.domain

object Const {
    const val COLUMN_COUNT = 3
    const val ZERO_ID = 0L
}
