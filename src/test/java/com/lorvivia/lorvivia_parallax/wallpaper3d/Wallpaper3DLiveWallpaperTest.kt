/*
 * Creates the 3D live wallpaper service and an engine attached by hand, then checks that the
 * engine follows the model stored in preferences. The models come from the service's own
 * models/data.json asset. attachedEngine sets the two framework fields an attached engine has: an
 * engine wrapper allocated without running any constructor, and a context for the default display.
 * The engine must show no model until one is stored, a model once the first entry is stored, and a
 * different model object once the second is stored.
 */
package com.lorvivia.lorvivia_parallax.wallpaper3d

import android.hardware.display.DisplayManager
import android.os.Looper
import android.view.Display
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lorvivia.data.repository.Repository
import com.lorvivia.domain.AssetData
import com.lorvivia.lorvivia_parallax.analytics.Analytics
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import sun.misc.Unsafe

@RunWith(RobolectricTestRunner::class)
class Wallpaper3DLiveWallpaperTest {

    private val service = Robolectric.buildService(Wallpaper3DLiveWallpaper::class.java).create().get()
    /**
     * The same list the app ships. The test uses its first two entries, so the file must hold at
     * least two models.
     */
    private val models: List<AssetData> = service.assets.open("models/data.json").reader().use {
        Gson().fromJson(it, object : TypeToken<List<AssetData>>() {}.type)
    }

    /** An engine as the system attaches it: not a preview, on the default display. */
    private fun attachedEngine() = (service.onCreateEngine() as Wallpaper3DLiveWallpaper.LiveWallpaperEngine).also {
        val display = service.getSystemService(DisplayManager::class.java)!!.getDisplay(Display.DEFAULT_DISPLAY)
        // Unsafe.allocateInstance builds the wrapper without running any of its constructors.
        val unsafe = ReflectionHelpers.getStaticField<Unsafe>(Unsafe::class.java, "theUnsafe")
        val wrapper = unsafe.allocateInstance(Class.forName("android.service.wallpaper.WallpaperService\$IWallpaperEngineWrapper"))
        ReflectionHelpers.setField(it, "mIWallpaperEngine", wrapper)
        // Gives the engine a display context, as it has once attached to the default display.
        ReflectionHelpers.setField(it, "mDisplayContext", service.createDisplayContext(display))
    }

    @Test
    fun theEngineShowsTheStoredModelAndRebuildsItWhenAnotherIsSet() {
        val engine = attachedEngine()
        // Nothing is stored yet, so creating the engine leaves it without a model.
        engine.onCreate(engine.surfaceHolder)
        assertNull(engine.model)

        // Set copies the models to storage and stores one.
        val taskManager = Wallpaper3DTaskManager(service, Repository(service, OkHttpClient()), Analytics(service))
        // The model files must be copied to storage before data is stored, or there would be
        // nothing to load.
        runBlocking { taskManager.saveToStorage("models") }
        service.prefs.filamentWallpaperData = models[0]
        // The engine picks up the stored data through main-looper work, so the looper is idled
        // before each check.
        shadowOf(Looper.getMainLooper()).idle()
        val first = engine.model
        assertNotNull(first)

        service.prefs.filamentWallpaperData = models[1]
        shadowOf(Looper.getMainLooper()).idle()
        // Storing another model replaces the instance rather than reusing the first.
        assertNotSame(first, engine.model)
    }
}
