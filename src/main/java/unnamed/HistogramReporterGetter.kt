/*
 * Supplies, on each call, the histogram reporter from the given Div2View's div2Component.
 */
package unnamed

import com.yandex.div.core.view2.Div2View
import com.yandex.div.histogram.reporter.HistogramReporter

class HistogramReporterGetter(private val view: Div2View) :  () -> HistogramReporter  {
    override fun invoke()=view.div2Component.histogramReporter
}
