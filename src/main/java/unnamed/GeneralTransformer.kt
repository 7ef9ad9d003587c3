/*
 * Implements many callback interfaces in one class, where the kind chosen at construction changes
 * behavior only in fromBundle and isValid. It parses Crashlytics binary-image JSON, rebuilds
 * transport contexts from database rows, restores ExoPlayer ratings or playback errors from
 * bundles, validates numbers and creates the subscription screen. The companion object holds
 * stateless arithmetic and string helpers.
 */
package unnamed

import android.database.Cursor
import android.os.Bundle
import android.util.Base64
import android.util.JsonReader
import com.github.terrakok.cicerone.androidx.Creator
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore
import com.google.android.datatransport.runtime.util.PriorityMapping
import com.google.android.exoplayer2.Bundleable
import com.google.android.exoplayer2.HeartRating
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Rating
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.util.Assertions
import com.google.android.exoplayer2.util.FlagSet
import com.google.android.exoplayer2.util.ListenerSet
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport
import com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform
import com.lorvivia.lorvivia_parallax.subscription.SubscriptionFragment
import com.yandex.div.internal.parser.ValueValidator
import com.yandex.div.internal.widget.tabs.TabView

class GeneralTransformer(val kind: Int) : CrashlyticsReportJsonTransform.a_2,
    ListenerSet.IterationFinishedEvent<AnalyticsListener>, ValueValidator<Any?>, Bundleable.Creator<Bundleable>,
    SQLiteEventStore.a_2, Creator<Any?, Any>, TabView.a_2 {
    /**
     * Reads one JSON object field by field into a binary-image builder and skips unknown keys.
     * "uuid" holds Base64 text, decoded without line wrapping before use.
     */
    override fun a(jsonReader: JsonReader?): Any {
        val builder = CrashlyticsReport.Session.Event.Application.Execution.BinaryImage.builder()
        jsonReader as JsonReader
        jsonReader.beginObject()
        while (jsonReader.hasNext()) {
            when (jsonReader.nextName()) {
                "baseAddress" -> builder.setBaseAddress(jsonReader.nextLong())
                "size" -> builder.setSize(jsonReader.nextLong())
                "name" -> builder.setName(
                    jsonReader.nextString()
                )

                "uuid" -> builder.setUuidFromUtf8Bytes(
                    Base64.decode(
                        jsonReader.nextString(),
                        Base64.NO_WRAP
                    )
                )

                else -> jsonReader.skipValue()
            }
        }
        jsonReader.endObject()
        return builder.build()
    }

    companion object {
        /**
         * Shifts by origin, scales, then adds offset: value 5, origin 1, scale 2 and offset 3 give
         * (5 - 1) * 2 + 3 = 11.
         */
        fun mapValue(value: Float, origin: Float, scale: Float, offset: Float): Float {
            return (value - origin) * scale + offset
        }

        /**
         * The char goes last, so ('!', "a", "b") yields "ab!".
         */
        fun concatWithChar(c: Char, p: String, s: String): String {
            return p + s + c
        }

        /**
         * Kotlin concatenation turns a null part into the text "null", so (null, "x", "y") gives
         * "nullxy".
         */
        fun concatThree(a: String?, m: String?, j: String?): String {
            return a + m + j
        }

        fun appendCharAndGet(builder: StringBuilder, s: String?, c: Char): String {
            builder.append(c)
            return builder.toString()
        }

        fun appendClassName(clazz: Class<*>, builder: StringBuilder, s: String) {
            builder.append(clazz.name)
            builder.append(s)
        }
    }

    /**
     * Reads from the cursor's current position to its end. Each row gives a backend name from
     * column 1, a priority code from column 2 and optional Base64 extras from column 3. A null
     * column 3 yields null extras.
     */
    override fun apply(p1: Any?): Any {
        val cursor = p1 as Cursor
        val arrayList = ArrayList<TransportContext?>()
        while (cursor.moveToNext()) {
            val builder: TransportContext.Builder =
                TransportContext.builder().setBackendName(cursor.getString(1))
                    .setPriority(PriorityMapping.valueOf(cursor.getInt(2)))
            val string: String? = cursor.getString(3)
            builder.setExtras(if (string == null) null else Base64.decode(string, Base64.DEFAULT))
            arrayList.add(builder.build())
        }
        return arrayList
    }

    override fun b(): Int {
        return Integer.MAX_VALUE
    }

    /**
     * The argument is ignored, and each call builds a new SubscriptionFragment.
     */
    override fun create(p1: Any?): Any {
        return SubscriptionFragment()
    }

    /**
     * Kind 23 restores a HeartRating; every other kind hands the bundle to the PlaybackException
     * constructor.
     */
    override fun fromBundle(bundle: Bundle?): Bundleable {
        bundle as Bundle
        return when (kind) {
            23 -> {
                val hasIsThumbsUp: Boolean
                // The int under Rating.b must equal 0, and a missing key reads as -1, which makes
                // checkArgument throw. If the flag under HeartRating.e is false, the unrated form
                // is returned; otherwise HeartRating.f decides.
                Assertions.checkArgument(bundle.getInt(Rating.b, -1) == 0)
                if (bundle.getBoolean(HeartRating.e, false)) {
                    hasIsThumbsUp = bundle.getBoolean(HeartRating.f, false)
                } else {
                    return HeartRating()
                }
                HeartRating(hasIsThumbsUp)
            }

            else -> PlaybackException(bundle)
        }
    }

    override fun invoke(listener: AnalyticsListener, eventFlags: FlagSet) {
        // Nothing to do when an iteration finishes.
    }

    /**
     * Kind 7 accepts Doubles from 0 to 1 inclusive, 13 any non-negative Double, 19 only Longs
     * above zero, and every other kind non-negative Longs. For example, 0L passes for kind 4 but
     * fails for kind 19, and a wrongly boxed type throws ClassCastException.
     */
    override fun isValid(p1: Any?): Boolean {
        return when (kind) {
            4 -> (p1 as Long) >= 0
            5 -> (p1 as Long) >= 0
            6 -> (p1 as Long) >= 0
            7 -> {
                p1 as Double
                p1 >= 0 && p1 <= 1
            }

            8 -> (p1 as Long) >= 0
            9 -> (p1 as Long) >= 0
            10 -> (p1 as Long) >= 0
            11 -> (p1 as Long) >= 0
            12 -> (p1 as Long) >= 0
            13 -> (p1 as Double) >= 0
            14 -> (p1 as Long) >= 0
            15 -> (p1 as Long) >= 0
            16 -> (p1 as Long) >= 0
            17 -> (p1 as Long) >= 0
            18 -> (p1 as Long) >= 0
            19 -> (p1 as Long) > 0
            20 -> (p1 as Long) >= 0
            else -> (p1 as Long) >= 0
        }
    }

}
