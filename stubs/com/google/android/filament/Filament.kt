// Stands in for the Filament renderer (native, not served here): only what FilamentModel calls.
// It renders no model; a frame clears the surface to one placeholder colour.
package com.google.android.filament

import android.view.Surface

class Engine {
    val transformManager = TransformManager()

    fun createRenderer() = Renderer()
    fun createScene() = Scene()
    fun createView() = View()
    fun createCamera(entity: Int) = Camera()
    fun createSwapChain(surface: Any) = SwapChain(surface)
    /**
     * Every destroy call here frees nothing, whereas Filament releases the native object.
     */
    fun destroyRenderer(renderer: Renderer) = Unit
    fun destroyView(view: View) = Unit
    fun destroyScene(scene: Scene) = Unit
    fun destroyCameraComponent(entity: Int) = Unit
    fun destroySwapChain(swapChain: SwapChain) = Unit
    fun destroyEntity(entity: Int) = Unit
    fun destroySkybox(skybox: Skybox) = Unit
    fun destroyIndirectLight(indirectLight: IndirectLight) = Unit
    fun flushAndWait() = Unit
    fun destroy() = Unit

    companion object {
        @JvmStatic fun create() = Engine()
    }
}

class SwapChain(internal val surface: Any)

class Renderer {
    private var target: Surface? = null

    fun beginFrame(swapChain: SwapChain, frameTimeNanos: Long): Boolean {
        // Here beginFrame is false only when the swap chain holds no valid Surface; Filament can
        // also return false to skip a frame for pacing.
        target = (swapChain.surface as? Surface)?.takeIf { it.isValid }
        return target != null
    }

    fun render(view: View) = Unit

    fun endFrame() {
        val surface = target ?: return
        val canvas = surface.lockCanvas(null)
        canvas.drawColor(0xFF303040.toInt())
        surface.unlockCanvasAndPost(canvas)
    }
}

class Scene {
    var skybox: Skybox? = null
    var indirectLight: IndirectLight? = null

    fun addEntity(entity: Int) = Unit
    fun addEntities(entities: IntArray) = Unit
}

class View {
    var scene: Scene? = null
    var camera: Camera? = null
    var viewport = Viewport(0, 0, 0, 0)
    var dynamicResolutionOptions = DynamicResolutionOptions()
    var bloomOptions = BloomOptions()

    class DynamicResolutionOptions {
        @JvmField var enabled = false
        @JvmField var minScale = 0.5f
        @JvmField var maxScale = 1f
    }

    class BloomOptions {
        @JvmField var enabled = false
        @JvmField var strength = 0.1f
        @JvmField var threshold = true
    }
}

class Viewport(val left: Int, val bottom: Int, val width: Int, val height: Int)

class Camera {
    enum class Fov { VERTICAL }

    fun setProjection(fovInDegrees: Double, aspect: Double, near: Double, far: Double, direction: Fov) = Unit

    fun lookAt(
        eyeX: Double, eyeY: Double, eyeZ: Double,
        centerX: Double, centerY: Double, centerZ: Double,
        upX: Double, upY: Double, upZ: Double
    ) = Unit
}

class EntityManager {
    private var last = 0

    fun create() = ++last
    fun destroy(entity: Int) = Unit

    companion object {
        private val instance = EntityManager()
        @JvmStatic fun get() = instance
    }
}

class TransformManager {
    fun getInstance(entity: Int) = entity
    fun setTransform(instance: Int, localTransform: FloatArray) = Unit
}

class LightManager {
    enum class Type { DIRECTIONAL }

    class Builder(type: Type) {
        fun intensity(intensity: Float) = this
        fun direction(x: Float, y: Float, z: Float) = this
        fun build(engine: Engine, entity: Int) = Unit
    }
}

class IndirectLight {
    var intensity = 30000f

    class Builder {
        fun irradiance(bands: Int, sh: FloatArray) = this
        fun build(engine: Engine) = IndirectLight()
    }
}

class Skybox

class Box(val center: FloatArray, val halfExtent: FloatArray)
