package unnamed

import com.yandex.mobile.ads.common.InitializationListener

/**
 * Reports the end of the Yandex SDK initialization; kind 0 is the one Ads uses.
 */
class YandexInitCallback(private val onInit: () -> Unit, private val kind: Int) : InitializationListener {
    override fun onInitializationCompleted() {
        onInit()
    }
}
