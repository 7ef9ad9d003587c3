/*
 * Gathers several unrelated library callbacks in one object, so a single class can act as bundle
 * creator, validator, histogram filter, parser error handler, codec scorer and consumer. The
 * constructor's type matters only to fromBundle and isValid, and the other callbacks behave the
 * same for every type. The companion holds stateless string and null-check helpers.
 */
package unnamed

import android.os.Bundle
import com.google.android.exoplayer2.Bundleable
import com.google.android.exoplayer2.mediacodec.MediaCodecInfo
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil
import com.google.android.exoplayer2.source.SampleQueue
import com.google.android.exoplayer2.source.ads.AdPlaybackState
import com.google.android.exoplayer2.util.Consumer
import com.google.android.exoplayer2.video.ColorInfo
import com.yandex.div.histogram.HistogramFilter
import com.yandex.div.internal.parser.JsonParser
import com.yandex.div.internal.parser.STRING_TO_COLOR_INT
import com.yandex.div.internal.parser.ValueValidator
import com.yandex.div.json.ParsingEnvironment
import com.yandex.div.json.ParsingException
import kotlin.jvm.internal.Intrinsics
import org.json.JSONObject

class TypeSwitchHelper(val type: Int) : Bundleable.Creator<Bundleable>, ValueValidator<Any>, HistogramFilter,
    JsonParser.a_2, MediaCodecUtil.e<MediaCodecInfo>, Consumer<Any> {

    /**
     * Rethrows the given ParsingException unchanged, so a parse error reported here propagates to
     * the caller.
     */
    override fun a(e: ParsingException) { throw(e) }

    override fun accept(value: Any) {
        (value as SampleQueue.b).b.release()
    }

    override fun fromBundle(bundle: Bundle): Bundleable {
        when (type) {
            1 -> {
                // A missing list key yields an empty list, so adGroups becomes an empty array;
                // otherwise index i is rebuilt from bundle i, keeping order.
                val adGroupBundleList: MutableList<Bundle> = bundle.getParcelableArrayList<Bundle>(AdPlaybackState.d) ?: arrayListOf()
                val adGroups: Array<AdPlaybackState.AdGroup> = Array<AdPlaybackState.AdGroup>(adGroupBundleList.size) {
                    AdPlaybackState.AdGroup.CREATOR.fromBundle(adGroupBundleList[it])
                }

                // Each scalar key that is absent falls back to the matching value held by
                // AdPlaybackState.NONE.
                val defaultState = AdPlaybackState.NONE
                val adResumePositionUs = bundle.getLong(AdPlaybackState.e, defaultState.adResumePositionUs)
                val contentDurationUs = bundle.getLong(AdPlaybackState.f, defaultState.contentDurationUs)
                val removedAdGroupCount = bundle.getInt(AdPlaybackState.g, defaultState.removedAdGroupCount)

                return AdPlaybackState(
                    null,
                    adGroups,
                    adResumePositionUs,
                    contentDurationUs,
                    removedAdGroupCount
                )
            }
            else -> {
                // Any type other than 1 lands here; each missing int key becomes -1, and the byte
                // array is null when its key is absent.
                return ColorInfo(
                    bundle.getInt(ColorInfo.c, -1),
                    bundle.getInt(ColorInfo.d, -1),
                    bundle.getInt(ColorInfo.e, -1),
                    bundle.getByteArray(ColorInfo.f_3)
                )
            }
        }
    }

    override fun getScore(value: MediaCodecInfo): Int {
        // Case-sensitive prefix test: "OMX.google.x" scores 1, while "omx.google.x" or "c2.other"
        // score 0.
        return if (value.name.startsWith("OMX.google")) 1 else 0
    }

    // Each case validates a field of the Div class named beside it
    override fun isValid(value: Any): Boolean {
        // Cases 11 and 20 need a Long above 0, case 12 a Double above 0.0, and case 14 any Double
        // from 0.0 up. The else branch covers types up to 3 and from 24, requiring a Long of 0 or
        // more.
        return when (type) {
            4 -> (value as Long) >= 0L // DivAbsoluteEdgeInsetsTemplate
            5 -> (value as Long) >= 0L // DivChangeBoundsTransitionTemplate
            6 -> (value as Long) >= 0L // DivCornersRadius
            7 -> (value as Long) >= 0L // DivEdgeInsetsTemplate
            8 -> (value as Long) >= 0L // DivGalleryTemplate
            9 -> (value as Long) >= 0L // DivGifImageTemplate
            10 -> (value as Long) >= 0L // DivIndicator
            11 -> (value as Long) > 0L // DivInputTemplate
            12 -> (value as Double) > 0.0 // DivMatchParentSize
            13 -> (value as Double) in 0.0..1.0 // DivPageTransformationSlideTemplate
            14 -> (value as Double) >= 0.0 // DivScaleTransitionTemplate
            15 -> (value as Long) >= 0L // DivSelectTemplate
            16 -> (value as Double) in 0.0..1.0 // DivShadowTemplate
            17 -> (value as Long) >= 0L // DivSliderTemplate
            18 -> (value as Long) >= 0L // DivStateTemplate
            19 -> (value as Long) >= 0L // DivTabs.TabTitleStyle
            20 -> (value as Long) > 0L // DivText.Range
            21 -> (value as Long) >= 0L // DivTextTemplate
            22 -> (value as Long) >= 0L // DivTextTemplate.RangeTemplate
            23 -> (value as Double) in 0.0..1.0 // DivVideo
            else -> (value as Long) >= 0L // DivVisibilityActionTemplate
        }
    }

    /**
     * Returns false for every name, whatever the type.
     */
    override fun report(s: String): Boolean = false

    companion object {
        @JvmStatic
        fun buildString(builder: StringBuilder, a: Boolean, b: Char): String {
            builder.append(a).append(b)
            return builder.toString()
        }

        @JvmStatic
        fun appendSequence(sequence: CharSequence?, from: String?, to: Function2<*, *, *>?, limit: String?, separator: CharSequence?): StringBuilder {
            Intrinsics.checkNotNullParameter(sequence, from)
            Intrinsics.checkNotNullParameter(to, limit)
            return java.lang.StringBuilder().append(separator)
        }

        @JvmStatic
        fun colorConverter(environment: ParsingEnvironment?, name: String?, tag: String?, json: JSONObject?): Function1<*, *> {
            Intrinsics.checkNotNullParameter(json, name)
            Intrinsics.checkNotNullParameter(environment, tag)
            return STRING_TO_COLOR_INT
        }
    }
}
