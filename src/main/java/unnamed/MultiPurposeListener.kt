/*
 * Bundles static string, color and parcel helpers with a listener that restores objects from
 * Bundles and forwards purchase updates and first-frame events to other libraries. The kind value
 * only chooses which decoder fromBundle_3 uses.
 */
package unnamed

import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Parcel
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.applovin.exoplayer2.g_2
import com.google.android.gms.dynamic.IObjectWrapper
import com.yandex.mobile.ads.impl.gi
import com.yandex.mobile.ads.impl.or1
import com.yandex.mobile.ads.impl.zq1
import kotlin.jvm.internal.Intrinsics
import org.json.JSONException
import org.json.JSONObject

class MultiPurposeListener(val kind: Int) : g_2.a_2<g_2>, com.yandex.mobile.ads.impl.wj0.a_2<com.yandex.mobile.ads.impl.i71.b>,
    gi.a_2<gi>, PurchasesUpdatedListener {

    companion object {

        @JvmStatic
        fun readBinderWrapper(parcel: Parcel): IObjectWrapper {
            val wrapper: IObjectWrapper =
                IObjectWrapper.Stub.asInterface(parcel.readStrongBinder())
            parcel.recycle()
            return wrapper
        }

        @JvmStatic
        fun appendUri(uri: Uri?, prefix: String): String {
            return StringBuilder(prefix).append(uri).toString()
        }

        @JvmStatic
        @Throws(JSONException::class)
        fun getCheckedString(json: JSONObject?, jsonParam: String, value: String?, valueParam: String, key: String): String {
            Intrinsics.checkNotNullParameter(json, jsonParam)
            Intrinsics.checkNotNullParameter(value, valueParam)
            return json!!.getString(key)
        }

        @JvmStatic
        fun flushToBuffer(builder: StringBuilder, number: Int, text: String?, buffer: StringBuffer, next: String): StringBuilder {
            builder.append(number)
            builder.append(text)
            buffer.append(builder.toString())
            return StringBuilder(next)
        }

        @JvmStatic
        fun putRgb(red: Int, green: Int, blue: Int, colors: HashMap<String, Int>, key: String) {
            colors[key] = Color.rgb(red, green, blue)
        }
    }

    override fun fromBundle_2(bundle: Bundle?): g_2 {
         return com.applovin.exoplayer2.az.b(bundle)
    }

    override fun fromBundle_3(bundle: Bundle?): gi {
        // Kind 6 decodes with or1.b; every other kind uses zq1.b.b.
        when (kind) {
            6 -> {
                return or1.b(bundle)
            }
            else -> {
                return zq1.b.b(bundle)
            }
        }
    }

    override fun invoke(listener: com.yandex.mobile.ads.impl.i71.b) { // com.yandex.mobile.ads.impl.wj0.a
        listener.onRenderedFirstFrame()
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        com.my.tracker.obfuscated.t.e(billingResult, purchases)
    }
}
