/*
 * Groups analytics string keys by subject, action, state, property and auth error type, and caps
 * event parameter values at 100 characters.
 */
package com.lorvivia.domain

object AnalyticsConstants {
    const val MAX_EVENT_PARAMETER_VALUE_LENGTH = 100

    object Subject {
        const val AUTH = "auth"
    }

    object Action {
        const val LOGIN = "login"
        const val OPEN = "open"
    }

    object State {
        const val ERROR = "error"
    }

    object Property {
        const val VALUE = "value"
    }

    object AUTH_ERROR_TYPE {
        const val GOOGLE = "Google"
        const val BACKEND = "Backend"
    }
}
