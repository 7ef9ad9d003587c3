/*
 * Implements two from-bundle factory interfaces by handing the Bundle to static builders and
 * returning what they build. A companion object holds static helpers for a size sum, locale-aware
 * formatting, storing the current time in a Bundle, and logging messages built from a code or an
 * exception. None of the members keeps state.
 */
package unnamed

import android.os.Bundle
import com.applovin.exoplayer2.g_2
import com.google.android.gms.ads.internal.zzv
import com.google.android.gms.internal.measurement.zzjj
import com.google.android.gms.measurement.internal.zzgi
import java.util.Arrays
import java.util.Locale

class BundleUtils : g_2.a_2, com.yandex.mobile.ads.impl.gi.a_2 {

    override fun fromBundle_2(bundle: Bundle?): g_2 {
        return com.applovin.exoplayer2.m.b.a(bundle)
    }

    override fun fromBundle_3(bundle: Bundle?): com.yandex.mobile.ads.impl.gi {
        return com.yandex.mobile.ads.impl.xa1.c(bundle)
    }

    companion object {
        @JvmStatic
        fun computeSizeSum(minifiedSize: Int, rawSize: Int, extraSize: Int): Int {
            // Only minifiedSize passes through zzjj.zzA; rawSize and extraSize are added
            // unchanged, and the sum wraps on Int overflow.
            return zzjj.zzA(minifiedSize) + rawSize + extraSize
        }

        // expression describes the formatted value for the null check of the result
        @JvmStatic
        fun formatLocalized(args: Array<Any?>, size: Int, locale: Locale?, formatString: String, expression: String?): String {
            // Only the first size entries of args are formatted. If size is larger than args,
            // Arrays.copyOf pads with nulls, which format prints as "null". A negative size throws
            // NegativeArraySizeException, and a null locale applies no localization.
            val string = String.format(locale, formatString, *Arrays.copyOf(args, size))
            return string
        }

        @JvmStatic
        fun logWithCode(resolutionCode: Int, prefix: String, tag: String?) {
            // The message is the prefix followed by the code's decimal digits, so "code " and 404
            // give "code 404".
            com.applovin.exoplayer2.l.q.h(tag, StringBuilder(prefix).append(resolutionCode).toString())
        }

        @JvmStatic
        fun putCurrentTimeMillis(bundle: Bundle, key: String?) {
            // The time is stored as a Long and replaces any value already held under key.
            bundle.putLong(key, zzv.zzD().currentTimeMillis())
        }

        @JvmStatic
        fun logInfoMessage(service: zzgi, message: String?) {
            service.zzaz().zzj().zza(message)
        }

        @JvmStatic
        fun appendExceptionAndLog(e: Exception, builder: StringBuilder, tag: String?) {
            // This changes the caller's builder in place. A null exception message is appended as
            // the text "null".
            builder.append(e.message)
            com.mbridge.msdk.foundation.tools.ad.b(tag, builder.toString())
        }
    }
}
