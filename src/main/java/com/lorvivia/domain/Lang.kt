/*
 * Language codes en and ru. LANGUAGES and API_LANGUAGES each list both, in that order.
 */
package com.lorvivia.domain

@Retention(AnnotationRetention.SOURCE)
annotation class Lang {
    companion object {
        const val EN = "en"
        const val RU = "ru"
        val LANGUAGES = arrayOf(EN, RU)
        val API_LANGUAGES = arrayOf(EN, RU)
    }
}
