package com.lorvivia.core.utils

@Suppress("MayBeConstant")
object AnalyticsConstants {
    /**
     * Same limit as the top-level MAX_EVENT_PARAMETER_VALUE_LENGTH in com.lorvivia.data;
     * change both together.
     */
    const val MAX_EVENT_PARAMETER_VALUE_LENGTH = 100

    object Subject {
        const val APPCHECK = "appcheck"
    }

    object State {
        const val SUCCESS = "success"
        const val ERROR = "error"
    }
}
