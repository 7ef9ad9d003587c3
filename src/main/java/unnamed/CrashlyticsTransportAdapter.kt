/*
 * Bundles several unrelated callback roles in one class. It parses a Crashlytics thread object
 * from JSON, checks numbers against a range picked by the constructor's type code, sets a view's
 * top margin from window insets, stores a ready token, and builds a redirect request for retries.
 * Only isValid reads type; the other interface methods act the same for every instance. The
 * companion object holds static string helpers and one that fails an assertion with a composed
 * message.
 */
package unnamed

import android.util.JsonReader
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import com.google.android.datatransport.TransportScheduleCallback
import com.google.android.datatransport.runtime.logging.Logging
import com.google.android.datatransport.runtime.retries.RetryStrategy
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport
import com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform
import com.unity3d.services.ads.token.INativeTokenGeneratorListener
import com.unity3d.services.ads.token.InMemoryTokenStorage
import com.yandex.div.internal.Assert
import com.yandex.div.internal.parser.ValueValidator
import java.io.IOException

class CrashlyticsTransportAdapter(val type: Int) : RetryStrategy<Any?, Any?>, CrashlyticsReportJsonTransform.ObjectParser<Any>, ValueValidator<Any?>, INativeTokenGeneratorListener, TransportScheduleCallback, OnApplyWindowInsetsListener {
    @Throws(IOException::class)
    override fun parse(jsonReader: JsonReader): Any {
        val dataEncoder = CrashlyticsReportJsonTransform.CRASHLYTICS_REPORT_JSON_ENCODER
        // Fields go into the builder in whatever order the JSON gives them, and build() assembles
        // the thread once the object ends.
        val builder = CrashlyticsReport.Session.Event.Application.Execution.Thread.builder()
        jsonReader.beginObject()
        while (jsonReader.hasNext()) {
            val nextName = jsonReader.nextName()
            // Unknown keys are skipped with skipValue so extra fields don't break parsing; frames
            // are read as an array, each element through FrameParser(4).
            when (nextName) {
                "frames" -> builder.setFrames(CrashlyticsReportJsonTransform.parseArray(jsonReader, FrameParser(4)))
                "name" -> builder.setName(jsonReader.nextString())
                "importance" -> builder.setImportance(jsonReader.nextInt())
                else -> jsonReader.skipValue()
            }
        }
        // endObject pairs with beginObject and leaves the reader just past this thread for the
        // caller's next read.
        jsonReader.endObject()
        return builder.build()
    }

    override fun isValid(v: Any?): Boolean {
        // Most codes accept any non-negative Long. Codes 6, 12, 14, 17 and 19 need a Double in
        // 0.0..1.0 inclusive, and 13 needs a Long in 0..360. Code 22 needs a strictly positive
        // Long, so 0L passes code 3 but fails code 22. A value of the wrong boxed type makes the
        // cast throw instead of returning false.
        return when (this.type) {
            3 -> (v as Long) >= 0L
            4 -> (v as Long) >= 0L
            5 -> (v as Long) >= 0L
            6 -> {
                val doubleValue = v as Double
                doubleValue in 0.0..1.0
            }
            7 -> (v as Long) >= 0L
            8 -> (v as Long) >= 0L
            9 -> (v as Long) >= 0L
            10 -> (v as Long) >= 0L
            11 -> (v as Long) >= 0L
            12 -> {
                val doubleValue2 = v as Double
                doubleValue2 in 0.0..1.0
            }
            13 -> {
                val longValue = v as Long
                longValue in 0L..360L
            }
            14 -> {
                val doubleValue3 = v as Double
                doubleValue3 in 0.0..1.0
            }
            15 -> (v as Long) >= 0L
            16 -> (v as Long) >= 0L
            17 -> {
                val doubleValue4 = v as Double
                doubleValue4 in 0.0..1.0
            }
            18 -> (v as Long) >= 0L
            19 -> {
                val doubleValue5 = v as Double
                doubleValue5 in 0.0..1.0
            }
            20 -> (v as Long) >= 0L
            21 -> (v as Long) >= 0L
            22 -> (v as Long) > 0L
            else -> (v as Long) >= 0L
        }
    }

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // The top margin is set to the top system inset, so a 63 px status bar gives topMargin 63.
        // The cast throws unless the view holds FrameLayout parameters.
        val layoutParams = v.layoutParams
        (layoutParams as FrameLayout.LayoutParams).topMargin = insets.systemWindowInsetTop
        // The insets are returned unchanged, so they are not consumed here.
        return insets
    }

    override fun onReady(str: String) {
        InMemoryTokenStorage.a(str)
    }

    override fun onSchedule(exc: Exception?) {}

    override fun shouldRetry(requestValue: Any?, responseValue: Any?): Any? {
        val backendRequest = requestValue as TransportBackend.BackendRequest?
        val backendResponse = responseValue as TransportBackend.BackendResponse
        // A null redirectUrl yields null, which ends retrying. Otherwise the same body and API key
        // are sent again to the redirect URL.
        return backendResponse.redirectUrl?.let {
            Logging.d("CctTransportBackend", "Following redirect to: %s", it)
            TransportBackend.BackendRequest(it, backendRequest!!.requestBody, backendRequest.apiKey)
        }
    }

    companion object {
        @JvmStatic
        fun substringTrimmed(rightTrim: Int, startIndex: Int, str: String): String {
            // This drops startIndex characters from the front and rightTrim from the end, so
            // ("abcdef", 1, 2) gives substring(1, 4) = "bcd".
            return str.substring(startIndex, str.length - rightTrim)
        }

        @JvmStatic
        fun concatWithSuffix(i: Int, str2: String?, str3: String?): String? {
            // Null parts print as "null", so (5, "a", "b") gives "ab5" and (5, null, "b") gives
            // "nullb5".
            return str2 + str3 + i
        }

        @JvmStatic
        fun concat(str: String?, str2: String?): String? {
            return str + str2
        }

        @JvmStatic
        fun failWithValue(str2: String?, `value`: Long, str3: String?) {
            // The message is str2, then value, then str3, so ("size ", 3, " too big") gives "size
            // 3 too big".
            Assert.fail(StringBuilder(str2).append(`value`).append(str3).toString())
        }
    }
}
