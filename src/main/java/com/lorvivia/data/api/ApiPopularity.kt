/*
 * Source-retained annotation that holds the popularity kind strings "download" and "set".
 */
package com.lorvivia.data.api

import kotlin.annotation.AnnotationRetention

@kotlin.annotation.Retention(AnnotationRetention.SOURCE)
annotation class ApiPopularity {
    companion object {
        const val DOWNLOAD = "download"
        const val SET = "set"
    }
}
