package com.lorvivia.lorvivia_parallax.ads

import com.lorvivia.lorvivia_parallax.ads.data.AdsAge
import com.lorvivia.lorvivia_parallax.ads.data.Status

/**
 * Base of every adapter Ads keeps; Ads forwards its lifecycle events, status and age group here.
 */
abstract class AdLifecycleAdapter(var adsAge: AdsAge, @Status var status: Int) {

    internal abstract fun init()

    internal open fun create() {}

    internal open fun resume() {}

    internal open fun pause() {}

    internal open fun destroy() {}
}
