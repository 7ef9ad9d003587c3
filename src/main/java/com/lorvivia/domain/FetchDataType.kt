/*
 * Source-retained annotation holding fetch mode codes: cache 0, network 1 and waiting 2.
 */
package com.lorvivia.domain

@Retention(AnnotationRetention.SOURCE)
@Target(
    AnnotationTarget.TYPE,
    AnnotationTarget.CLASS,
    AnnotationTarget.VALUE_PARAMETER
)
annotation class FetchDataType {
    companion object {
        const val CACHE = 0
        const val NETWORK = 1
        const val WAITING = 2
    }
}
