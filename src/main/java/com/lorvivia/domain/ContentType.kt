/*
 * Bit flags where FREE is 1, PRIVATE is 2, and ALL combines both as 3.
 */
package com.lorvivia.domain

@Retention(AnnotationRetention.SOURCE)

annotation class ContentType {
    companion object {
        const val FREE = 1
        const val PRIVATE = 1 shl 1
        const val ALL = FREE or PRIVATE
    }
}
