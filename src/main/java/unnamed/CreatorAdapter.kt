/*
 * Groups several small factory and helper roles into one class: creating the welcome fragment for
 * navigation, rebuilding objects from Bundles, and building a click listener. The kind code
 * matters only when restoring the g_2 type, where it picks between two restore routines. The
 * companion holds two static helpers: one stores two map entries, and the other logs an error.
 */
package unnamed

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.applovin.exoplayer2.g_2
import com.github.terrakok.cicerone.androidx.Creator
import com.google.android.exoplayer2.Bundleable
import com.google.android.exoplayer2.video.VideoSize
import com.lorvivia.lorvivia_parallax.welcome.WelcomeFragment
import java.util.HashMap

class CreatorAdapter(private val kind: Int) : Creator<FragmentFactory, Fragment>, Bundleable.Creator<VideoSize>,
    g_2.a_2, com.yandex.mobile.ads.impl.tk {

    companion object {
        @JvmStatic
        fun putTwoEntries(value: Int, map: HashMap<String, Int>, key: String, value2: Int, key2: String) {
            // If key and key2 are equal, the second write wins and the map keeps value2.
            map[key] = value
            map[key2] = value2
        }

        @JvmStatic
        fun logError(value: String, valueName: String, message: String, e: Exception, tag: String) {
            // The logged text is the message followed directly by the exception's string form,
            // with no separator between them.
            com.chartboost.sdk.impl.w7.a(tag, "${message}${e}")
        }
    }

    override fun a(
        rc: com.yandex.mobile.ads.impl.rc,
        rj0: com.yandex.mobile.ads.impl.rj0,
        s2: com.yandex.mobile.ads.impl.s2?,
        rx0: com.yandex.mobile.ads.impl.rx0?,
        ic1: com.yandex.mobile.ads.impl.ic1?,
        l50: com.yandex.mobile.ads.impl.l50?
    ): View.OnClickListener {
        return com.yandex.mobile.ads.impl.tk.a_2.b(rc, rj0, s2, rx0, ic1, l50)
    }

    /**
     * Returns a new WelcomeFragment on each call and never reads the factory argument.
     */
    override fun create(it: FragmentFactory): Fragment = WelcomeFragment()


    override fun fromBundle_2(bundle: Bundle): g_2 {
        return when (kind) {
            // Kind 2 uses the first restore routine, and any other kind falls through to the
            // second.
            2 -> com.applovin.exoplayer2.h.a.a_2.a_3.a(bundle)
            else -> com.applovin.exoplayer2.v.a(bundle)
        }
    }

    override fun fromBundle(bundle: Bundle): VideoSize {
        // Missing keys fall back to 0 for width, height and rotation and to 1 for the pixel ratio,
        // so an empty bundle yields a 0x0 size with ratio 1.
        val width = bundle.getInt(VideoSize.b, 0)
        val height = bundle.getInt(VideoSize.c, 0)
        val rotationDegrees = bundle.getInt(VideoSize.d, 0)
        val pixelRatio = bundle.getFloat(VideoSize.e, 1f)
        return VideoSize(width, height, rotationDegrees, pixelRatio)
    }
}
