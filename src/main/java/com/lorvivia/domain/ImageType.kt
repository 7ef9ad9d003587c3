/*
 * Source-retained annotation whose companion names two image kinds as strings: preview and full.
 */
package com.lorvivia.domain

@Retention(AnnotationRetention.SOURCE)
@Target(
    AnnotationTarget.TYPE,
    AnnotationTarget.VALUE_PARAMETER,
    AnnotationTarget.CLASS,
    AnnotationTarget.PROPERTY
)
annotation class ImageType {
    companion object {
        const val PREVIEW = "preview"
        const val FULL = "full"
    }
}
