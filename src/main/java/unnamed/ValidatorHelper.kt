/*
 * One class fills three roles: a value validator whose rule is chosen by switch, a Tasks success
 * continuation, and a creator that rebuilds a Timeline.Period from a Bundle. The three overrides
 * share only the switch field, which isValid alone reads. The companion holds standalone integer
 * and string helpers that need no instance.
 */
package unnamed

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import com.google.android.exoplayer2.Bundleable
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.source.ads.AdPlaybackState
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.yandex.div.internal.parser.ValueValidator

class ValidatorHelper(private val switch: Int) : ValueValidator<Any?>,
    SuccessContinuation<Any?, Any?>, Bundleable.Creator<Timeline.Period> {

    companion object {
        /**
         * Subtracts offset, divides with Int division that truncates toward zero, then adds
         * addend: (17 - 2) / 4 + 1 gives 3 + 1 = 4. A divisor of 0 throws ArithmeticException.
         */
        fun scaleOffset(value: Int, offset: Int, divisor: Int, addend: Int): Int {
            return ((value - offset) / divisor) + addend
        }

        /**
         * Adds seed to the map's hashCode and multiplies by multiplier, and Int overflow wraps
         * around without an error.
         */
        fun hashMix(map: Map<*, *>, seed: Int, multiplier: Int): Int {
            return (map.hashCode() + seed) * multiplier
        }

        /**
         * Joins the five strings in argument order with nothing between them.
         */
        fun concatStrings(left: String, leftMiddle: String, middle: String, mergeable: String, right: String): String {
            return StringBuilder(left).append(leftMiddle).append(middle).append(mergeable).append(right).toString()
        }

        /**
         * The builder is changed in place and its whole text is returned, so earlier contents come
         * first: builder "n=" with 9 and 4 gives "n=5".
         */
        fun appendDifference(builder: StringBuilder, minuend: Int, subtrahend: Int): String {
            builder.append(minuend - subtrahend)
            return builder.toString()
        }

        /**
         * The flag is written as true or false before the text: builder "x" with text "y" and true
         * gives "xtruey".
         */
        fun appendBooleanAndText(builder: StringBuilder, text: String, flag: Boolean): String {
            builder.append(flag)
            builder.append(text)
            return builder.toString()
        }

        /**
         * size sets only the initial capacity; the builder starts empty, so the result holds just
         * the four strings in order.
         */
        fun newBuilderWith(size: Int, left: String, leftMiddle: String, middle: String, mergeable: String): StringBuilder {
            return StringBuilder(size).append(left).append(leftMiddle).append(middle).append(mergeable)
        }

        /**
         * Spans start to end of the builder with a StyleSpan of the given style, and setSpan
         * throws if that range lies outside the builder.
         */
        fun applyStyleSpan(style: Int, builder: SpannableStringBuilder, start: Int, end: Int, flags: Int) {
            builder.setSpan(StyleSpan(style), start, end, flags)
        }
    }

    /**
     * Each field falls back to a default when its key is absent: window index 0, duration
     * C.TIME_UNSET, position 0, and not a placeholder.
     */
    override fun fromBundle(bundle: Bundle): Timeline.Period {
        val windowIndex = bundle.getInt(
            Timeline.Period.c, 0)
        val durationUs = bundle.getLong(
            Timeline.Period.d, C.TIME_UNSET)
        val positionInWindowUs = bundle.getLong(Timeline.Period.e, 0)
        val isPlaceholder = bundle.getBoolean(Timeline.Period.f, false)
        val adPlaybackStateBundle = bundle.getBundle(
            Timeline.Period.g)
        // Without a nested ad bundle the period gets AdPlaybackState.NONE.
        val adPlaybackState = if (adPlaybackStateBundle != null) AdPlaybackState.CREATOR.fromBundle(adPlaybackStateBundle) else AdPlaybackState.NONE
        val period = Timeline.Period()
        // The first two arguments are null, so the rebuilt period carries no id or uid.
        period.set(null, null, windowIndex, durationUs, positionInWindowUs, adPlaybackState, isPlaceholder)
        return period
    }

    override fun isValid(value: Any?): Boolean {
        // Cases 5 to 23 cast to Long or Double, and every other switch, including 0 to 4, requires
        // a non-empty String. A value of the wrong type throws ClassCastException instead of
        // returning false.
        return when (switch) {
            5 -> (value as Long) >= 0
            // Cases 6 and 14 need a strictly positive Double, so 0.0 fails.
            6 -> (value as Double) > 0
            7 -> (value as Long) >= 0
            8 -> (value as Long) >= 0
            9 -> (value as Long) >= 0
            10 -> (value as Long) >= 0
            // Cases 11, 12 and 16 accept the closed range 0 to 1: 1.0 passes and 1.01 fails.
            11 -> (value as Double) >= 0 && value <= 1.0
            12 -> (value as Double) >= 0 && value <= 1.0
            13 -> (value as Double) >= 0
            14 -> (value as Double) > 0
            15 -> (value as Long) >= 0
            16 -> (value as Double) >= 0 && value <= 1.0
            17 -> (value as Long) >= 0
            18 -> (value as Long) >= 0
            19 -> (value as Long) >= 0
            20 -> (value as Long) >= 0
            21 -> (value as Long) >= 0
            22 -> (value as Long) >= 0
            // Accepts 1 to 100 inclusive: 0 fails and 100 passes.
            23 -> (value as Long) > 0 && value <= 100
            else -> (value as String).isNotEmpty()
        }
    }

    /**
     * Ignores result and returns a task that is already complete with null.
     */
    override fun then(result: Any?): Task<Any?> {
        return Tasks.forResult<Any?>(null)
    }
}
