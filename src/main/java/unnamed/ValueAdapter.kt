/*
 * Gathers callbacks for several libraries in one object: DivKit template creation and value
 * checks, rebuilding AudioAttributes from a Bundle, turning an App Check token task into a
 * completed result task, and serializing a PerfMetric. Only isValid reads type, so the other
 * overrides act the same on every instance. The companion holds static string-building helpers and
 * accessors that return parts of a ParsingEnvironment.
 */
package unnamed

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.google.android.datatransport.Transformer
import com.google.android.exoplayer2.Bundleable
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseException
import com.google.firebase.appcheck.AppCheckToken
import com.google.firebase.appcheck.internal.DefaultAppCheckTokenResult
import com.google.firebase.perf.v1.PerfMetric
import com.yandex.div.internal.parser.NUMBER_TO_DOUBLE
import com.yandex.div.internal.parser.ValueValidator
import com.yandex.div.json.ParsingEnvironment
import com.yandex.div.json.ParsingErrorLogger
import com.yandex.div.json.TemplateParsingEnvironment
import com.yandex.div2.DivTemplate
import kotlin.jvm.internal.Intrinsics
import org.json.JSONObject

class ValueAdapter(
    val type: Int
) : Bundleable.Creator<Bundleable>, Continuation<Any?, Any?>, ValueValidator<Any>, TemplateParsingEnvironment.TemplateFactory<DivTemplate>, Transformer<Any, Any> {

    /**
     * Passes all three arguments straight to DivTemplate's factory.
     */
    override fun create(env: ParsingEnvironment, topLevel: Boolean, json: JSONObject): DivTemplate =
        DivTemplate.invoke(env, topLevel, json)

    /**
     * Each field is set only when its key is present, so a bundle holding just the usage key keeps
     * the builder's default content type and flags.
     */
    override fun fromBundle(bundle: Bundle): Bundleable {
        val builder = AudioAttributes.Builder()
        if (bundle.containsKey(AudioAttributes.FIELD_CONTENT_TYPE)) {
            builder.setContentType(bundle.getInt(AudioAttributes.FIELD_CONTENT_TYPE))
        }
        if (bundle.containsKey(AudioAttributes.FIELD_FLAGS)) {
            builder.setFlags(bundle.getInt(AudioAttributes.FIELD_FLAGS))
        }
        if (bundle.containsKey(AudioAttributes.FIELD_USAGE)) {
            builder.setUsage(bundle.getInt(AudioAttributes.FIELD_USAGE))
        }
        if (bundle.containsKey(AudioAttributes.FIELD_ALLOWED_CAPTURE_POLICY)) {
            builder.setAllowedCapturePolicy(bundle.getInt(AudioAttributes.FIELD_ALLOWED_CAPTURE_POLICY))
        }
        if (bundle.containsKey(AudioAttributes.FIELD_SPATIALIZATION_BEHAVIOR)) {
            builder.setSpatializationBehavior(bundle.getInt(AudioAttributes.FIELD_SPATIALIZATION_BEHAVIOR))
        }
        return builder.build()
    }

    // Range checks for DivKit property values; the check is chosen by type.
    override fun isValid(value: Any): Boolean = when (type) {
        // Every branch casts without checking, so a value of another type throws
        // ClassCastException; unlisted types, negatives included, get the same non-negative Long
        // check.
        0 -> (value as Long) >= 0L
        1 -> (value as Long) >= 0L
        2 -> (value as Long) >= 0L
        3 -> (value as Long) >= 0L
        4 -> (value as Long) >= 0L
        5 -> (value as Long) >= 0L
        6 -> (value as Long) >= 0L
        7 -> (value as Long) >= 0L
        8 -> (value as Long) >= 0L
        9 -> (value as Long) >= 0L
        10 -> (value as Long) >= 0L
        11 -> (value as Long) >= 0L
        12 -> (value as Long) >= 0L
        13 -> (value as Long) >= 0L
        // Strictly positive: 0.0 fails, 0.5 passes.
        14 -> (value as Double) > 0.0
        15 -> (value as Long) > 0L
        16 -> (value as Long) >= 0L
        17 -> (value as Double) >= 0.0
        18 -> (value as Long) >= 0L
        // Inclusive range, so 0.0 and 1.0 pass and 1.01 fails.
        19 -> (value as Double) >= 0.0 && value <= 1.0
        20 -> (value as Long) >= 0L
        21 -> (value as Double) >= 0.0 && value <= 1.0
        22 -> (value as Long) >= 0L
        23 -> (value as Long) >= 0L
        24 -> (value as Long) >= 0L
        25 -> (value as Long) >= 0L
        26 -> (value as Long) >= 0L
        else -> (value as Long) >= 0L
    }

    /**
     * Both branches return an already-completed Task; a failed token task becomes a successful one
     * holding the error wrapped in a FirebaseException with the same message.
     */
    override fun then(result: Task<Any?>): Any? = if (result.isSuccessful) {
        Tasks.forResult(DefaultAppCheckTokenResult.constructFromAppCheckToken(result.result as AppCheckToken))
    } else {
        Tasks.forResult(
            DefaultAppCheckTokenResult.constructFromError(
                FirebaseException(
                    result.exception!!.message!!, result.exception!!
                )
            )
        )
    }

    override fun apply(t: Any?): Any {
        // Returns the metric's serialized bytes; input of any other type throws
        // ClassCastException.
        return (t as PerfMetric).toByteArray()
    }

    companion object {
        /**
         * Appends lowercase hex without padding and returns the whole buffer, e.g. 255 adds ff and
         * -1 adds ffffffff.
         */
        @JvmStatic
        fun Int.appendHex(
            sb: StringBuilder
        ): String = sb.append(Integer.toHexString(this)).toString()


        /**
         * Returns the environment's logger after null-checking item and env.
         */
        @JvmStatic
        fun getLogger(
            env: ParsingEnvironment,
            key: String,
            type: String,
            item: JSONObject
        ): ParsingErrorLogger {
            Intrinsics.checkNotNullParameter(item, key)
            Intrinsics.checkNotNullParameter(env, type)
            return env.logger
        }

        /**
         * Builds a new string from this, then the fragment's toString form, then next.
         */
        @JvmStatic
        fun String.concatFragment(
            fragment: Fragment,
            next: String
        ): String = StringBuilder(this).append(fragment).append(next).toString()

        /**
         * length only sets the initial capacity; the builder grows if next is longer.
         */
        @JvmStatic
        fun newBuilder(
            length: Int,
            next: String
        ): StringBuilder = StringBuilder(length).append(next)


        /**
         * Returns DivKit's shared NUMBER_TO_DOUBLE after the same null checks as getLogger.
         */
        @JvmStatic
        fun numberToDoubleConverter(
            env: ParsingEnvironment,
            key: String,
            type: String,
            item: JSONObject
        ): (Number) -> Double {
            Intrinsics.checkNotNullParameter(item, key)
            Intrinsics.checkNotNullParameter(env, type)
            return NUMBER_TO_DOUBLE
        }
    }
}
