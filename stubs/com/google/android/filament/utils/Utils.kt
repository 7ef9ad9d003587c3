// Stands in for the Filament renderer's utils (native, not served here): only what FilamentModel calls.
package com.google.android.filament.utils

import com.google.android.filament.Engine
import com.google.android.filament.IndirectLight
import com.google.android.filament.Skybox

import java.nio.ByteBuffer

// The real one loads the native libraries.
object Utils {
    fun init() = Unit
}

object KTX1Loader {
    fun createIndirectLight(engine: Engine, buffer: ByteBuffer) = IndirectLight()
    fun createSkybox(engine: Engine, buffer: ByteBuffer) = Skybox()
}
