/*
 * Lets lint restrict annotated Int values to 0, 1 or 2, and SOURCE retention drops the annotation
 * after compilation.
 */
package com.lorvivia.domian

import androidx.annotation.IntDef

@Retention(AnnotationRetention.SOURCE)
@IntDef(
    TaskAction.DOWNLOAD,
    TaskAction.DOWNLOAD_FROM_FEED,
    TaskAction.DOWNLOAD_AND_SET
)

annotation class TaskAction {
    companion object {
        const val DOWNLOAD = 0
        const val DOWNLOAD_AND_SET = 1
        const val DOWNLOAD_FROM_FEED = 2
    }
}
