/*
 * Renders a glTF model through FilamentModel into a fake surface and checks its lifecycle, its
 * choice of storage and its quality settings. The SurfaceHolder is a dynamic proxy: it returns a
 * Surface that counts each posted canvas as a frame, and it records the callbacks added and
 * removed. That lets the tests see drawing stop and callbacks released. Choreographer is paused in
 * setup, so frames advance only as idle() moves the main looper's clock. A game rotation vector
 * sensor is registered, and the sensor listeners are checked across resume, pause and destroy.
 */
package com.lorvivia.lorvivia_parallax.wallpaper3d

import android.content.Context
import android.graphics.Canvas
import android.graphics.SurfaceTexture
import android.hardware.Sensor
import android.hardware.SensorManager
import android.hardware.display.DisplayManager
import android.os.Looper
import android.view.Display
import android.view.Surface
import android.view.SurfaceHolder
import com.google.android.filament.View
import com.lorvivia.domain.AssetData
import com.lorvivia.domain.AssetQualityLevel
import com.lorvivia.lorvivia_parallax.wallpaper3d.FilamentModel.Companion.Storage
import java.io.File
import java.io.IOException
import java.lang.reflect.Proxy
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowSensor

@RunWith(RobolectricTestRunner::class)
class FilamentModelTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    private val sensors = context.getSystemService(SensorManager::class.java)
    /**
     * Counts canvases posted to the surface, one per drawn frame.
     */
    private var frames = 0
    private val surface = object : Surface(SurfaceTexture(0)) {
        override fun unlockCanvasAndPost(canvas: Canvas) {
            frames++
            super.unlockCanvasAndPost(canvas)
        }
    }
    /**
     * Holds the callbacks currently added to the holder. It is empty after destroy only if every
     * added callback was removed.
     */
    private val callbacks = mutableSetOf<Any>()
    /**
     * Only getSurface, addCallback and removeCallback are answered. Every other holder method
     * returns null.
     */
    private val holder = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(SurfaceHolder::class.java)) { _, method, args ->
        when (method.name) {
            "getSurface" -> surface
            "addCallback" -> callbacks.add(args[0])
            "removeCallback" -> callbacks.remove(args[0])
            else -> null
        }
    } as SurfaceHolder

    // A model copied to private storage, as installing a 3D wallpaper leaves it.
    @Before
    fun writeModel() {
        // The file is written where data()'s relative path cube/cube.glb points under private
        // storage.
        File(context.getExternalFilesDir(null), "LorviVia/3D/cube/cube.glb").apply {
            parentFile!!.mkdirs()
            writeBytes("glTF".toByteArray() + ByteArray(8))
        }
        // The sensor has to be registered for the model to have a rotation sensor to listen to.
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_GAME_ROTATION_VECTOR))
        // Frames come only as the test's clock moves.
        ShadowChoreographer.setPaused(true)
    }

    /**
     * Only the quality varies between calls. Every other field stays fixed.
     */
    private fun data(quality: AssetQualityLevel? = null) =
        AssetData(7, "cube/cube.glb", null, 20f, 30f, quality, null, null, null, null)

    /**
     * PRIVATE is the default because setup writes the model only there.
     */
    private fun model(data: AssetData, storage: Storage = Storage.PRIVATE): FilamentModel {
        val display = context.getSystemService(DisplayManager::class.java)!!.getDisplay(Display.DEFAULT_DISPLAY)
        return FilamentModel(context, holder, display, 300, 400, data, storage)
    }

    // Five display frames of the test's clock.
    private fun idle() = repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)) }

    @Test
    fun drawsWhileResumedAndStopsOnPauseAndDestroy() {
        val model = model(data())
        model.resume()
        idle()
        val resumed = frames
        // Requiring more than one frame shows drawing keeps going frame after frame, not just a
        // single draw on resume.
        assertTrue(resumed > 1)
        assertTrue(shadowOf(sensors).getListeners().isNotEmpty())

        model.pause()
        idle()
        // Pausing must stop drawing completely: the count stays exactly where it was.
        assertEquals(resumed, frames)
        assertTrue(shadowOf(sensors).getListeners().isEmpty())

        model.resume()
        idle()
        // Resuming after a pause restarts drawing.
        assertTrue(frames > resumed)
        model.destroy()
        // Frames counted right after destroy must not grow afterwards.
        val destroyed = frames
        idle()
        assertEquals(destroyed, frames)
        assertTrue(shadowOf(sensors).getListeners().isEmpty())
        // destroy removes every holder callback the model added.
        assertTrue(callbacks.isEmpty())
    }

    @Test
    fun readsTheModelFromTheChosenStorage() {
        // The model lies only in private storage, not among the assets.
        assertThrows(IOException::class.java) { model(data(), Storage.ASSETS) }
    }

    @Test
    fun qualityLevelSetsTheResolutionScaleAndIsKeptInTheData() {
        val data = data(AssetQualityLevel.HIGH)
        val model = model(data)
        // view is a private field, so it is read by reflection. This depends on the field keeping
        // that name.
        val view = FilamentModel::class.java.getDeclaredField("view").apply { isAccessible = true }
        fun options() = (view.get(model) as View).dynamicResolutionOptions
        // HIGH gives a maximum resolution scale of 0.75.
        assertEquals(0.75f, options().maxScale)

        // Changing the level updates the live view options and also writes the new level into the
        // same AssetData object.
        model.setDynamicResolutionQuality(AssetQualityLevel.LOW)
        assertEquals(0.5f, options().maxScale)
        assertEquals(AssetQualityLevel.LOW, data.dynamicResolutionQuality)

        model.setDynamicResolutionQuality(AssetQualityLevel.ULTRA)
        // ULTRA turns dynamic resolution off instead of choosing a scale.
        assertFalse(options().enabled)
    }
}
