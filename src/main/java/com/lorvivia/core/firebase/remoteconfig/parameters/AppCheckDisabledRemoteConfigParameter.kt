package com.lorvivia.core.firebase.remoteconfig.parameters

/**
 * True turns App Check off at startup; false (the default) keeps it on.
 */
class AppCheckDisabledRemoteConfigParameter : RemoteConfigParameter<Boolean>() {

    override val name: String = "android_parallax_app_check_disabled"

    override val parsedValue: Boolean
        get() = value.asBoolean()
}
