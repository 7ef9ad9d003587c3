package com.lorvivia.lorvivia_parallax.wallpaper3d

import android.content.Context
import android.graphics.Color
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.opengl.Matrix
import android.view.Choreographer
import android.view.Display
import android.view.Surface
import android.view.SurfaceHolder

import com.google.android.filament.Camera
import com.google.android.filament.Engine
import com.google.android.filament.EntityManager
import com.google.android.filament.IndirectLight
import com.google.android.filament.LightManager
import com.google.android.filament.SwapChain
import com.google.android.filament.View
import com.google.android.filament.Viewport
import com.google.android.filament.gltfio.AssetLoader
import com.google.android.filament.gltfio.ResourceLoader
import com.google.android.filament.gltfio.UbershaderProvider
import com.google.android.filament.utils.KTX1Loader
import com.google.android.filament.utils.Utils

import com.lorvivia.domain.AssetData
import com.lorvivia.domain.AssetQualityLevel

import java.io.File
import java.nio.ByteBuffer

/**
 * Renders the glTF model of [model] on [surfaceHolder]. While resumed it draws every frame and turns
 * the model with the device tilt; resumeStatic() draws one still frame. File names in [model] are
 * paths in the assets or, for [Storage.PRIVATE], in the folder the assets are copied to on install.
 */
class FilamentModel(
    private val context: Context,
    private val surfaceHolder: SurfaceHolder,
    private val display: Display,
    width: Int,
    height: Int,
    private val model: AssetData,
    private val storage: Storage
) {

    companion object {
        val DEFAULT_ASSET_QUALITY = AssetQualityLevel.MEDIUM

        // Share of the way to the tilt angle the model turns each frame.
        private const val SMOOTHING = 0.1f

        enum class Storage { ASSETS, PRIVATE }

        init {
            Utils.init()
        }
    }

    private val engine = Engine.create()
    private val renderer = engine.createRenderer()
    private val scene = engine.createScene()
    private val view = engine.createView()
    private val cameraEntity = EntityManager.get().create()
    private val camera = engine.createCamera(cameraEntity)
    private val materialProvider = UbershaderProvider(engine)
    private val assetLoader = AssetLoader(engine, materialProvider, EntityManager.get())
    private val resourceLoader = ResourceLoader(engine)
    private val asset = checkNotNull(assetLoader.createAsset(read(model.modelFileName))) {
        "Not a glTF model: ${model.modelFileName}"
    }
    private val light: Int? = model.directLight?.let { directLight ->
        EntityManager.get().create().also {
            LightManager.Builder(LightManager.Type.DIRECTIONAL)
                .intensity(directLight.intensity * (model.lightMultipliers?.direct ?: 1f))
                .direction(directLight.direction.x, directLight.direction.y, directLight.direction.z)
                .build(engine, it)
        }
    }
    private var swapChain: SwapChain? = null

    private val sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
    // A model whose data allows no sensor rotation never listens to the sensor.
    private val sensor: Sensor? = if (model.maxSensorRotationAngle > 0f) {
        sensorManager.getDefaultSensor(Sensor.TYPE_GAME_ROTATION_VECTOR)
    } else null

    // Orientation at the first sensor event after resume(); the tilt is measured from it.
    private var reference: FloatArray? = null
    private var targetX = 0f
    private var targetY = 0f
    private var angleX = 0f
    private var angleY = 0f

    private val choreographer = Choreographer.getInstance()
    private var running = false

    private val frameCallback = object : Choreographer.FrameCallback {
        override fun doFrame(frameTimeNanos: Long) {
            if (running) choreographer.postFrameCallback(this)
            updateTransform()
            val chain = swapChain ?: return
            if (renderer.beginFrame(chain, frameTimeNanos)) {
                renderer.render(view)
                renderer.endFrame()
            }
        }
    }

    private val sensorListener = object : SensorEventListener {
        private val rotation = FloatArray(9)
        private val remapped = FloatArray(9)
        private val orientation = FloatArray(3)

        override fun onSensorChanged(event: SensorEvent) {
            SensorManager.getRotationMatrixFromVector(rotation, event.values)
            // Device axes follow the screen rotation, so a tilt turns the model the same way on screen.
            val (x, y) = when (display.rotation) {
                Surface.ROTATION_90 -> SensorManager.AXIS_Y to SensorManager.AXIS_MINUS_X
                Surface.ROTATION_180 -> SensorManager.AXIS_MINUS_X to SensorManager.AXIS_MINUS_Y
                Surface.ROTATION_270 -> SensorManager.AXIS_MINUS_Y to SensorManager.AXIS_X
                else -> SensorManager.AXIS_X to SensorManager.AXIS_Y
            }
            SensorManager.remapCoordinateSystem(rotation, x, y, remapped)
            SensorManager.getOrientation(remapped, orientation)
            val start = reference ?: orientation.copyOf().also { reference = it }
            targetX = tiltToAngle(orientation[1] - start[1])
            targetY = tiltToAngle(orientation[2] - start[2])
        }

        override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) = Unit
    }

    private val surfaceCallback = object : SurfaceHolder.Callback {
        override fun surfaceCreated(holder: SurfaceHolder) {
            swapChain = engine.createSwapChain(holder.surface)
        }

        override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) =
            setSize(width, height)

        override fun surfaceDestroyed(holder: SurfaceHolder) = releaseSwapChain()
    }

    init {
        resourceLoader.loadResources(asset)
        asset.releaseSourceData()
        scene.addEntities(asset.entities)
        light?.let(scene::addEntity)
        model.skyboxFileName?.let { scene.skybox = KTX1Loader.createSkybox(engine, read(it)) }
        model.indirectLight?.let { indirect ->
            // An image-based light from its file, else an even light of its colour.
            val ibl = indirect.iblFileName?.let { KTX1Loader.createIndirectLight(engine, read(it)) }
                ?: indirect.color?.let {
                    IndirectLight.Builder()
                        .irradiance(1, floatArrayOf(Color.red(it) / 255f, Color.green(it) / 255f, Color.blue(it) / 255f))
                        .build(engine)
                }
            ibl?.intensity = indirect.intensity * (model.lightMultipliers?.indirect ?: 1f)
            scene.indirectLight = ibl
        }
        model.bloomOptions?.let { bloom ->
            view.bloomOptions = View.BloomOptions().apply {
                enabled = true
                strength = bloom.strength
                threshold = bloom.threshold
            }
        }
        view.scene = scene
        view.camera = camera
        camera.lookAt(0.0, 0.0, 4.0, 0.0, 0.0, 0.0, 0.0, 1.0, 0.0)
        setSize(width, height)
        applyQuality(model.dynamicResolutionQuality ?: DEFAULT_ASSET_QUALITY)
        // A wallpaper engine builds the model before its surface exists.
        surfaceHolder.addCallback(surfaceCallback)
        if (surfaceHolder.surface.isValid) swapChain = engine.createSwapChain(surfaceHolder.surface)
    }

    fun resume() {
        running = true
        reference = null
        sensor?.let { sensorManager.registerListener(sensorListener, it, SensorManager.SENSOR_DELAY_GAME) }
        choreographer.removeFrameCallback(frameCallback)
        choreographer.postFrameCallback(frameCallback)
    }

    // Draws one frame and stays still.
    fun resumeStatic() {
        pause()
        choreographer.postFrameCallback(frameCallback)
    }

    fun pause() {
        running = false
        sensorManager.unregisterListener(sensorListener)
        choreographer.removeFrameCallback(frameCallback)
    }

    fun destroy() {
        pause()
        surfaceHolder.removeCallback(surfaceCallback)
        releaseSwapChain()
        assetLoader.destroyAsset(asset)
        resourceLoader.destroy()
        assetLoader.destroy()
        materialProvider.destroyMaterials()
        materialProvider.destroy()
        light?.let {
            engine.destroyEntity(it)
            EntityManager.get().destroy(it)
        }
        scene.skybox?.let(engine::destroySkybox)
        scene.indirectLight?.let(engine::destroyIndirectLight)
        engine.destroyRenderer(renderer)
        engine.destroyView(view)
        engine.destroyScene(scene)
        engine.destroyCameraComponent(cameraEntity)
        EntityManager.get().destroy(cameraEntity)
        engine.destroy()
    }

    /**
     * The level is kept in the model's data, so a wallpaper set from that data renders at the same
     * quality.
     */
    fun setDynamicResolutionQuality(level: AssetQualityLevel) {
        model.dynamicResolutionQuality = level
        applyQuality(level)
    }

    // Renders at a fixed share of the surface size; ULTRA renders at full size.
    private fun applyQuality(level: AssetQualityLevel) {
        val scale = when (level) {
            AssetQualityLevel.LOW -> 0.5f
            AssetQualityLevel.MEDIUM -> 0.6f
            AssetQualityLevel.HIGH -> 0.75f
            AssetQualityLevel.VERY_HIGH -> 0.9f
            AssetQualityLevel.ULTRA -> 1f
        }
        view.dynamicResolutionOptions = View.DynamicResolutionOptions().apply {
            enabled = scale < 1f
            minScale = scale
            maxScale = scale
        }
    }

    private fun read(path: String): ByteBuffer {
        val bytes = when (storage) {
            Storage.ASSETS -> context.assets.open(path).use { it.readBytes() }
            // The folder Wallpaper3DTaskManager.getPrivateStorageDir copies the assets to.
            Storage.PRIVATE -> File(context.getExternalFilesDir(null), "LorviVia/3D/$path").readBytes()
        }
        return ByteBuffer.allocateDirect(bytes.size).apply {
            put(bytes)
            flip()
        }
    }

    // A tilt (radians) of up to maxSensorRotationAngle degrees turns the model up to maxModelRotationAngle.
    private fun tiltToAngle(tilt: Float): Float {
        val max = model.maxSensorRotationAngle
        val degrees = Math.toDegrees(tilt.toDouble()).toFloat().coerceIn(-max, max)
        return degrees / max * model.maxModelRotationAngle
    }

    private fun setSize(width: Int, height: Int) {
        view.viewport = Viewport(0, 0, width, height)
        camera.setProjection(45.0, width.toDouble() / height, 0.1, 100.0, Camera.Fov.VERTICAL)
    }

    // Centres the model, scales it into a 2-unit cube and turns it towards the tilt angles.
    private fun updateTransform() {
        angleX += (targetX - angleX) * SMOOTHING
        angleY += (targetY - angleY) * SMOOTHING
        val box = asset.boundingBox
        val scale = 1f / maxOf(box.halfExtent[0], box.halfExtent[1], box.halfExtent[2])
        val transform = FloatArray(16)
        Matrix.setRotateM(transform, 0, angleY, 0f, 1f, 0f)
        Matrix.rotateM(transform, 0, angleX, 1f, 0f, 0f)
        Matrix.scaleM(transform, 0, scale, scale, scale)
        Matrix.translateM(transform, 0, -box.center[0], -box.center[1], -box.center[2])
        val transformManager = engine.transformManager
        transformManager.setTransform(transformManager.getInstance(asset.root), transform)
    }

    private fun releaseSwapChain() {
        val chain = swapChain ?: return
        engine.destroySwapChain(chain)
        // The renderer must be done with the surface before it goes away.
        engine.flushAndWait()
        swapChain = null
    }
}
