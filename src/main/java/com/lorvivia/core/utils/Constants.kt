/*
 * Shared date pattern with a numeric zone offset, and a default timeout.
 */
package com.lorvivia.core.utils

@Suppress("MayBeConstant")
object Constants {
    const val DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ssZ"
    const val DEFAULT_TIMEOUT = 30
}
