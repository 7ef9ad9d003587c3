package com.lorvivia.core.firebase.remoteconfig.parameters

import com.google.gson.Gson
import com.google.gson.JsonParseException

/**
 * Releases that need an update, as a JSON array such as [{"version": 60, "updatePriority": 5}].
 * An empty or malformed value gives null.
 */
class CriticalReleasesRemoteConfigParameter : RemoteConfigParameter<List<CriticalRelease>?>() {

    override val name: String = "android_parallax_critical_releases"

    override val parsedValue: List<CriticalRelease>?
        get() = try {
            Gson().fromJson(value.asString(), Array<CriticalRelease?>::class.java)?.filterNotNull()
        } catch (e: JsonParseException) {
            null
        }
}

data class CriticalRelease(val version: Int, val updatePriority: Int)
