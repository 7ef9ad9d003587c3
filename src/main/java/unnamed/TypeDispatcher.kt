/*
 * Gathers several unrelated library callbacks in one class with a kind selector: a JSON reader
 * building Crashlytics rollout assignments, a reflective loader for an optional MIDI extractor,
 * numeric range validators, a window-insets handler, Bundle decoders and string-building helpers.
 * Only isValid and fromBundle_3 read kind; every other method behaves the same for any kind.
 */
package unnamed

import android.os.Bundle
import android.util.JsonReader
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import com.applovin.exoplayer2.g_2
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.extractor.Extractor
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport
import com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform
import com.unity3d.services.core.webview.bridge.IInvocationCallbackInvoker
import com.unity3d.services.core.webview.bridge.Invocation
import com.unity3d.services.core.webview.bridge.SharedInstances
import com.yandex.div.internal.parser.ValueValidator
import com.yandex.mobile.ads.impl.gi
import com.yandex.mobile.ads.impl.nr1
import kotlin.reflect.jvm.internal.impl.types.model.SimpleTypeMarker
import java.io.IOException
import java.lang.reflect.Constructor

class TypeDispatcher(val kind: Int) : CrashlyticsReportJsonTransform.a_2<Any>, DefaultExtractorsFactory.ExtensionLoader.ConstructorSupplier,
    ValueValidator<Any>, IInvocationCallbackInvoker, OnApplyWindowInsetsListener, g_2.a_2<g_2>, gi.a_2<gi> {

    companion object {

        @JvmStatic
        fun appendAndBuild(value: Int, text: String?, builder: StringBuilder): String {
            builder.append(text)
            builder.append(value)
            return builder.toString()
        }

        @JvmStatic
        fun concat(first: String, second: String?, third: String?): StringBuilder {
            return StringBuilder(first).append(second).append(third)
        }

        @JvmStatic
        fun concatMarker(prefix: String, marker: SimpleTypeMarker?, suffix: String?): StringBuilder {
            return StringBuilder(prefix).append(marker).append(suffix)
        }
    }

    @Throws(IOException::class)
    override fun a(reader: JsonReader): Any {
        val builder = CrashlyticsReport.Session.Event.RolloutAssignment.builder()
        reader.beginObject()
        while (reader.hasNext()) {
            val nextName: String = reader.nextName()
            if ("parameterKey" == nextName) {
                builder.setParameterKey(reader.nextString())
            } else if ("templateVersion" == nextName) {
                builder.setTemplateVersion(reader.nextLong())
            } else if ("rolloutVariant" == nextName) {
                val variantBuilder = CrashlyticsReport.Session.Event.RolloutAssignment.RolloutVariant.builder()
                reader.beginObject()
                while (reader.hasNext()) {
                    val variantFieldName: String = reader.nextName()
                    if ("variantId" == variantFieldName) {
                        variantBuilder.setVariantId(reader.nextString())
                    } else if ("rolloutId" == variantFieldName) {
                        variantBuilder.setRolloutId(reader.nextString())
                    } else {
                        reader.skipValue()
                    }
                }
                // Consumes the nested object's closing brace so the outer loop resumes at the next
                // field of the assignment.
                reader.endObject()
                builder.setRolloutVariant(variantBuilder.build())
            } else if ("parameterValue" == nextName) {
                builder.setParameterValue(reader.nextString())
            } else {
                reader.skipValue()
            }
        }
        // Leaves the reader just past this object's closing brace for the caller.
        reader.endObject()
        return builder.build()
    }

    @Throws(ClassNotFoundException::class, NoSuchMethodException::class)
    override fun getConstructor(): Constructor<out Extractor> {
        return Class.forName("com.google.android.exoplayer2.decoder.midi.MidiExtractor").asSubclass(Extractor::class.java)
            .getConstructor()
    }


    override fun invokeCallback(invocation: Invocation?) { // com.unity3d.services.core.webview.bridge.IInvocationCallbackInvoker
        SharedInstances.a(invocation)
    }

    override fun isValid(value: Any): Boolean { // com.yandex.div.internal.parser.ValueValidator
        // Kind 6 accepts a Double in 0.0..1.0 inclusive, kind 12 a strictly positive Double, kind
        // 13 a non-negative Double, and every other kind a non-negative Long; so 0.0 passes kind
        // 13 but fails kind 12. A value of the other numeric type throws ClassCastException rather
        // than returning false.
        when (kind) {
            4 -> {
                return (value as Long) >= 0L
            }
            5 -> {
                return (value as Long) >= 0L
            }
            6 -> {
                val ratio = value as Double
                return ratio >= 0.0 && ratio <= 1.0
            }
            7 -> {
                return (value as Long) >= 0L
            }
            8 -> {
                return (value as Long) >= 0L
            }
            9 -> {
                return (value as Long) >= 0L
            }
            10 -> {
                return (value as Long) >= 0L
            }
            11 -> {
                return (value as Long) >= 0L
            }
            12 -> {
                return (value as Double) > 0.0
            }
            13 -> {
                return (value as Double) >= 0.0
            }
            14 -> {
                return (value as Long) >= 0L
            }
            15 -> {
                return (value as Long) >= 0L
            }
            16 -> {
                return (value as Long) >= 0L
            }
            17 -> {
                return (value as Long) >= 0L
            }
            18 -> {
                return (value as Long) >= 0L
            }
            19 -> {
                return (value as Long) >= 0L
            }
            20 -> {
                return (value as Long) >= 0L
            }
            21 -> {
                return (value as Long) >= 0L
            }
            else -> {
                return (value as Long) >= 0L
            }
        }
    }

    /**
     * Sets the view's top margin to the system-window top inset and the other margins to zero; the
     * view must be non-null with FrameLayout params, and the insets are returned unconsumed.
     */
    override fun onApplyWindowInsets(v: View?, insets: WindowInsetsCompat): WindowInsetsCompat {
        (v!!.layoutParams as FrameLayout.LayoutParams).setMargins(0, insets.systemWindowInsetTop, 0, 0)
        return insets
    }

    /**
     * Decoding ignores kind here and always uses ad.a.
     */
    override fun fromBundle_2(bundle: Bundle?): g_2 {
        return com.applovin.exoplayer2.h.ad.a(bundle)
    }

    override fun fromBundle_3(bundle: Bundle?): gi {
        // Kind 27 decodes with nr1.b; every other kind falls back to sn0.e.b.
        when (kind) {
            27 -> {
                return nr1.b(bundle)
            }
            else -> {
                return com.yandex.mobile.ads.impl.sn0.e.b(bundle)
            }
        }
    }
}
