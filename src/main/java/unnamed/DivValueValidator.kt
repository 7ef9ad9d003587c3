/*
 * Provides a numeric-range validator for Div parsing, plus stateless helpers for null checks,
 * logger lookup, lowercasing, string building and logging. The type passed at construction picks
 * one fixed rule in isValid. The helpers ignore type. Values must already be boxed as Long or
 * Double to match the chosen rule.
 */
package unnamed

import com.mbridge.msdk.foundation.tools.ad
import com.yandex.div.internal.parser.ValueValidator
import com.yandex.div.json.ParsingEnvironment
import com.yandex.div.json.ParsingErrorLogger
import kotlin.jvm.internal.Intrinsics
import org.json.JSONObject
import java.util.Locale

class DivValueValidator(val type: Int) : ValueValidator<Any> {

    companion object {
        @JvmStatic
        fun loggerOf(environment: ParsingEnvironment?, key: String?, string: String?, json: JSONObject?): ParsingErrorLogger {
            // Throws if environment or json is null, using key and string as the reported names;
            // otherwise returns the environment's logger.
            Intrinsics.checkNotNullParameter(environment, key)
            Intrinsics.checkNotNullParameter(json, string)
            return environment!!.logger
        }

        @JvmStatic
        fun lowerCase(locale1: Locale?, key: String?, string: String, locale2: Locale, specificMessageHeader: String?): String {
            // locale1 only goes through this null check, and the lowering uses locale2, so
            // lowerCase(l, k, "ABC", Locale.ROOT, h) returns "abc".
            Intrinsics.checkNotNullExpressionValue(locale1, key)
            val lowered = string.lowercase(locale2)
            Intrinsics.checkNotNullExpressionValue(lowered, specificMessageHeader)
            return lowered
        }

        @JvmStatic
        fun concat(baseUrl: String?, key: String?): StringBuilder {
            // Null arguments are appended as the text "null", so concat(null, "/x") yields
            // "null/x".
            return StringBuilder().append(baseUrl).append(key)
        }

        @JvmStatic
        fun logDebug(level: Int, specificMessageHeader: String, string: String?) {
            // Builds header plus level, e.g. "lvl=" and 3 give "lvl=3", and passes it to ad.a as
            // the second argument after string.
            ad.a(string, StringBuilder(specificMessageHeader).append(level).toString())
        }

        @JvmStatic
        fun logError(specificMessageHeader: String, text: Throwable?, message: String?) {
            // The throwable is appended through its toString, or as "null" when it is null.
            ad.b(message, StringBuilder(specificMessageHeader).append(text).toString())
        }

        @JvmStatic
        fun appendAll(builder: StringBuilder, first: String?, second: String?, third: String?) {
            // Mutates builder in place and returns nothing; null parts appear as "null".
            builder.append(first).append(second).append(third)
        }
    }

    // Each case validates a field of the Div class named beside it
    override fun isValid(value: Any): Boolean {
        // A value of the wrong boxed type throws ClassCastException rather than returning false.
        // Long cases accept 0 and up, Double cases accept 0.0 to 1.0 inclusive, and 17 accepts 0
        // to 360. Any other type, including those below 5, needs 1 to 100, so 0 fails and 100
        // passes.
        return when (type) {
            5 -> (value as Long) >= 0L // DivAbsoluteEdgeInsets
            6 -> (value as Long) >= 0L // DivAnimationTemplate
            7 -> (value as Long) >= 0L // DivBorderTemplate
            8 -> (value as Long) >= 0L // DivContainerTemplate
            9 -> (value as Long) >= 0L // DivCustomTemplate
            10 -> (value as Long) >= 0L // DivEdgeInsets
            11 -> (value as Long) >= 0L // DivFixedCount
            12 -> (value as Double) in 0.0..1.0 // DivGalleryTemplate
            13 -> (value as Double) in 0.0..1.0 // DivGifImageTemplate
            14 -> (value as Double) in 0.0..1.0 // DivImage
            15 -> (value as Long) >= 0L // DivInput
            16 -> (value as Long) >= 0L // DivInputTemplate
            17 -> (value as Long) in 0L..360L // DivLinearGradientTemplate
            18 -> (value as Double) in 0.0..1.0 // DivPageTransformationSlideTemplate
            19 -> (value as Double) in 0.0..1.0 // DivScaleTransitionTemplate
            20 -> (value as Double) in 0.0..1.0 // DivShadow
            21 -> (value as Double) in 0.0..1.0 // DivSliderTemplate
            22 -> (value as Double) in 0.0..1.0 // DivStateTemplate
            23 -> (value as Long) >= 0L // DivTabs
            24 -> (value as Double) in 0.0..1.0 // DivTabsTemplate
            25 -> (value as Long) >= 0L // DivText
            26 -> (value as Long) >= 0L // DivTextRangeBorderTemplate
            27 -> (value as Long) >= 0L // DivTextTemplate.RangeTemplate
            else -> (value as Long).let { it > 0L && it <= 100L } // DivVisibilityAction
        }
    }
}
