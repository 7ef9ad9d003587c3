/*
 * Provider that returns the one value captured at construction, cast according to switch: 0 casts
 * it to ViewGroup and any other number to HistogramConfiguration, so a value of the wrong type
 * throws ClassCastException.
 */
package unnamed

import android.view.ViewGroup
import com.yandex.div.histogram.HistogramConfiguration
import javax.inject.Provider

class CapturedValueProvider(private val valueCaptured: Any, private val switch: Int) :
    Provider<Any> {
    override fun get(): Any {
        return when (switch) {
            0 -> valueCaptured as ViewGroup
            else -> valueCaptured as HistogramConfiguration
        }
    }
}
