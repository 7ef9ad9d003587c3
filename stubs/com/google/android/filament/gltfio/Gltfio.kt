// Stands in for the Filament renderer's glTF loader (native, not served here): only what FilamentModel
// calls. An asset is a single entity in a unit box; no geometry is read.
package com.google.android.filament.gltfio

import com.google.android.filament.Box
import com.google.android.filament.Engine
import com.google.android.filament.EntityManager

import java.nio.ByteBuffer

class UbershaderProvider(engine: Engine) {
    fun destroyMaterials() = Unit
    fun destroy() = Unit
}

class AssetLoader(engine: Engine, provider: UbershaderProvider, private val entities: EntityManager) {
    // Binary glTF starts with the bytes "glTF"; anything else gives no asset.
    fun createAsset(buffer: ByteBuffer): FilamentAsset? {
        val magic = ByteArray(4).takeIf { buffer.remaining() >= 4 }?.also { buffer.duplicate().get(it) }
        return if (magic != null && String(magic, Charsets.US_ASCII) == "glTF") FilamentAsset(entities.create()) else null
    }

    fun destroyAsset(asset: FilamentAsset) = Unit
    fun destroy() = Unit
}

class FilamentAsset(val root: Int) {
    val entities = intArrayOf(root)
    val boundingBox = Box(floatArrayOf(0f, 0f, 0f), floatArrayOf(1f, 1f, 1f))

    fun releaseSourceData() = Unit
}

class ResourceLoader(engine: Engine) {
    fun loadResources(asset: FilamentAsset) = this
    fun destroy() = Unit
}
