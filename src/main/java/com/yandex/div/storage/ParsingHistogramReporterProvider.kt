/*
 * Adapts a javax.inject Provider into a Kotlin no-argument function, so each invoke fetches a
 * reporter through the provider's get.
 */
package com.yandex.div.storage

import com.yandex.div.histogram.DivParsingHistogramReporter

import javax.inject.Provider

class ParsingHistogramReporterProvider(
    private val parsingHistogramReporterProvider: Provider<DivParsingHistogramReporter>
) : Function0<DivParsingHistogramReporter> {

    override fun invoke(): DivParsingHistogramReporter {
        return parsingHistogramReporterProvider.get()
    }
}
