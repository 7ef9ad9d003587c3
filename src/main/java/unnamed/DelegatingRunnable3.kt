/*
 * Wraps one of three calls in a Runnable; type picks the call, and each branch casts the four
 * untyped arguments to the types it needs.
 */
package unnamed

import com.yandex.div.histogram.DivParsingHistogramReporterImpl
import com.yandex.div.histogram.util.HistogramUtils
import org.json.JSONObject

class DelegatingRunnable3(val type: Int, val firstArg: Any?, val secondArg: Any?, val thirdArg: Any?, val fourthArg: Any?) : Runnable {

   override fun run() {
      when (type) {
         // Measures the JSON as UTF-8 bytes and reports that size under the given histogram name,
         // with a component name that may be null.
         0 -> {
            val json = firstArg as JSONObject
            val reporterImpl = secondArg as DivParsingHistogramReporterImpl
            val histogramName = thirdArg as String
            val componentName = fourthArg as String?
            val size = HistogramUtils.calculateUtf8JsonByteSize(json)
            reporterImpl.a.invoke().reportSize(histogramName, size, componentName)
         }

         // Passes the four arguments, cast in order, to the static call a on a_2.
         1 -> {
            com.yandex.mobile.ads.impl.fo0.a_2.a(
               firstArg as com.yandex.mobile.ads.impl.fo0.a_2,
               secondArg as com.yandex.mobile.ads.impl.fo0,
               thirdArg as com.yandex.mobile.ads.impl.ak0,
               fourthArg as com.yandex.mobile.ads.impl.un0
            )
         }

         else -> {
            // Any type other than 0 or 1 lands here; in any branch, an argument of the wrong type
            // fails with ClassCastException when run.
            com.applovin.exoplayer2.h.q.a_2.e(
               firstArg as com.applovin.exoplayer2.h.q.a_2,
               secondArg as com.applovin.exoplayer2.h.q,
               thirdArg as com.applovin.exoplayer2.h.j,
               fourthArg as com.applovin.exoplayer2.h.m
            )
         }
      }
   }
}
