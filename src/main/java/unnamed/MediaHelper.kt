/*
 * Groups small static string and logging helpers with one class that implements several library
 * callback interfaces at once, where the constructor's type matters only to isValid. Each
 * interface method works alone: it builds a chunk extractor for non-text media, restores a Rating
 * from a Bundle by its stored type, delegates another bundle read, or checks a div property value
 * against a range. The file suppresses visibility checks because it reaches internal library
 * members.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.os.Bundle

import com.applovin.exoplayer2.g_2
import com.applovin.impl.sdk.x
import com.google.android.exoplayer2.Bundleable
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.HeartRating
import com.google.android.exoplayer2.PercentageRating
import com.google.android.exoplayer2.Rating
import com.google.android.exoplayer2.StarRating
import com.google.android.exoplayer2.ThumbRating
import com.google.android.exoplayer2.analytics.PlayerId
import com.google.android.exoplayer2.extractor.TrackOutput
import com.google.android.exoplayer2.source.chunk.ChunkExtractor
import com.google.android.exoplayer2.source.chunk.MediaParserChunkExtractor
import com.google.android.exoplayer2.util.Log
import com.google.android.exoplayer2.util.MimeTypes
import com.google.android.gms.measurement.internal.zzgi
import com.yandex.div.core.DivPreloader
import com.yandex.div.internal.parser.NUMBER_TO_INT
import com.yandex.div.internal.parser.ValueValidator
import com.yandex.div.json.ParsingEnvironment

import kotlin.KotlinNothingValueException
import kotlin.jvm.internal.Intrinsics

import kotlinx.coroutines.flow.noImpl

import org.json.JSONObject
import org.threeten.bp.temporal.TemporalField

class MediaHelper(val type: Int) : ValueValidator<Any>, DivPreloader.Callback, ChunkExtractor.Factory,
    Bundleable.Creator<Bundleable>, g_2.a_2<g_2> {
    companion object {
        /**
         * Example: prefix "(", first 3, separator ", " and second 4 give "(3, 4", with nothing
         * appended after the second number.
         */
        @JvmStatic
        fun buildPairString(first: Int, second: Int, prefix: String, separator: String): String =
            StringBuilder(prefix).append(first).append(separator).append(second).toString()

        @JvmStatic
        fun buildFieldString(prefix: String, field: TemporalField): String =
            StringBuilder(prefix).append(field).toString()

        @JvmStatic
        fun prependTo(builder: StringBuilder, prefix: String): String =
            StringBuilder(prefix).append(builder as Any).toString()

        @JvmStatic
        fun noImplException(): KotlinNothingValueException {
            noImpl()
            return KotlinNothingValueException()
        }

        @JvmStatic
        fun numberToIntConverter(
            environment: ParsingEnvironment?,
            jsonParameterName: String,
            environmentParameterName: String,
            json: JSONObject?
        ): Function1<*, *> {
            // Each check throws NullPointerException naming the given parameter name when its
            // value is null, and the returned converter does not depend on either value.
            Intrinsics.checkNotNullParameter(json, jsonParameterName)
            Intrinsics.checkNotNullParameter(environment, environmentParameterName)
            return NUMBER_TO_INT
        }

        @JvmStatic
        fun logMeasurementMessage(measurement: zzgi, message: String) {
            measurement.zzaz().zzk().zza(message)
        }

        @JvmStatic
        fun logJoined(prefix: String, middle: String, suffix: String, logger: x, tag: String) {
            // Joins the three parts into one message before handing it to the logger with the tag.
            logger.f(tag, StringBuilder(prefix).append(middle).append(suffix).toString())
        }
    }

    override fun createProgressiveMediaExtractor(
        primaryTrackType: Int,
        format: Format,
        enableEventMessageTrack: Boolean,
        closedCaptionFormats: List<Format>,
        playerEmsgTrackOutput: TrackOutput?,
        playerId: PlayerId
    ): ChunkExtractor? {
        // Any container that is not a text MIME type gets a MediaParser-backed extractor. Text
        // tracks yield null, so no extractor is created for them.
        if (!MimeTypes.isText(format.containerMimeType)) {
            return MediaParserChunkExtractor(primaryTrackType, format, closedCaptionFormats, playerId)
        }
        Log.w("MediaPrsrChunkExtractor", "Ignoring an unsupported text track.")
        return null
    }

    override fun finish(hasErrors: Boolean) {
        DivPreloader.f
    }

    override fun fromBundle_2(bundle: Bundle): g_2 = com.applovin.exoplayer2.ab.e.a(bundle)

    // Each type selects the range check of one div property
    override fun isValid(value: Any): Boolean = when (type) {
        // These types accept zero or more, and the fallback applies the same rule, so other types
        // behave alike. A value of the wrong class fails with ClassCastException.
        5, 6, 7, 9, 10, 11, 12, 14, 16, 17, 18, 20, 21, 22 -> (value as Long) >= 0L
        8 -> (value as String).length >= 1
        // Accepts a closed range, so 0.0 and 1.0 pass while 1.2 fails.
        13, 19 -> {
            val fraction = value as Double
            fraction >= 0.0 && fraction <= 1.0
        }
        // Unlike the other Long checks, zero is rejected here.
        23 -> (value as Long) > 0L
        else -> (value as Long) >= 0L
    }

    override fun fromBundle(bundle: Bundle): Bundleable {
        // A missing key yields -1, which falls to the error branch.
        val ratingType = bundle.getInt(Rating.b, -1)
        return when (ratingType) {
            0 -> HeartRating.CREATOR.fromBundle(bundle) as Rating
            1 -> PercentageRating.CREATOR.fromBundle(bundle) as Rating
            2 -> StarRating.CREATOR.fromBundle(bundle) as Rating
            3 -> ThumbRating.CREATOR.fromBundle(bundle) as Rating
            else -> throw IllegalArgumentException("Unknown RatingType: $ratingType")
        }
    }
}
