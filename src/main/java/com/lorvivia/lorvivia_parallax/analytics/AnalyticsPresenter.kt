package com.lorvivia.lorvivia_parallax.analytics

import androidx.lifecycle.ViewModel

/**
 * Base of the feed view models: the screen their events name, and the last value reported.
 */
open class AnalyticsPresenter : ViewModel() {

    open val screen: String = ""

    var lastValue: Long = 0L
}
