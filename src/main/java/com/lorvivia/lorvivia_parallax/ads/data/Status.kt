/*
 * Declares a marker annotation for integer ad status values, kept at runtime. Its only defined
 * value is AD (0).
 */
package com.lorvivia.lorvivia_parallax.ads.data

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

@Retention(AnnotationRetention.RUNTIME)
@Target(
    AnnotationTarget.TYPE,
    AnnotationTarget.CLASS,
    AnnotationTarget.VALUE_PARAMETER,
    AnnotationTarget.PROPERTY
)
annotation class Status() {
    companion object {
        const val AD = 0
    }
}
