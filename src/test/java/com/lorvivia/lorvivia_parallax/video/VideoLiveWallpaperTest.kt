/*
 * Checks that a video wallpaper set through the view model is kept in storage, not only in memory.
 * The test sets the preview file, has the view model make it the wallpaper, then clears the
 * in-memory preview. A new service's engine, made to look system-attached through reflection, must
 * then build its player on that file. The player is read on the engine's own handler, so the read
 * comes after the engine's setup.
 */
package com.lorvivia.lorvivia_parallax.video

import android.net.Uri
import android.os.Handler
import com.lorvivia.billing.Billing
import com.lorvivia.data.repository.Repository
import com.lorvivia.lorvivia_parallax.internal.preference.Preference
import com.lorvivia.lorvivia_parallax.video.wall.VideoWallpaperViewModel
import kotlinx.coroutines.CoroutineExceptionHandler
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.util.ReflectionHelpers
import sun.misc.Unsafe
import java.io.File
import java.util.concurrent.FutureTask
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class VideoLiveWallpaperTest {

    @Test
    fun aServiceStartedAfterTheSetPlaysTheSavedFile() {
        // This first service is built only for its application, whose files directory holds the
        // video.
        val app = Robolectric.buildService(VideoLiveWallpaper::class.java).get().application
        // The content need not be a real video, since only the URI given to the player is
        // compared.
        val file = File(app.filesDir, "7.mp4").apply { writeText("mp4") }
        // The chooser set the previewed file; then the app's memory is gone, as after a restart.
        VideoWallpapersStateContainer.previewFile = file
        val repository = Repository(app, OkHttpClient())
        VideoWallpaperViewModel(
            repository, Billing(app, OkHttpClient(), CoroutineExceptionHandler { _, e -> throw e }, false),
            Preference(app), VideoWallpapersTaskManager(app, repository)
        ).setPreviewVideoWallpaperAsVideoWallpaper()
        // With previewFile cleared, the engine can only find the file from what the call above
        // saved.
        VideoWallpapersStateContainer.previewFile = null

        // An engine as the system attaches it: not a preview.
        val service = Robolectric.buildService(VideoLiveWallpaper::class.java).create().get()
        val engine = service.onCreateEngine() as VideoLiveWallpaper.VideoEngine
        // allocateInstance creates an object of the platform's hidden wrapper class without
        // running any constructor. setField then puts it into the engine's mIWallpaperEngine field
        // by reflection.
        val unsafe = ReflectionHelpers.getStaticField<Unsafe>(Unsafe::class.java, "theUnsafe")
        val wrapper = unsafe.allocateInstance(Class.forName("android.service.wallpaper.WallpaperService\$IWallpaperEngineWrapper"))
        ReflectionHelpers.setField(engine, "mIWallpaperEngine", wrapper)
        engine.onSurfaceCreated(engine.surfaceHolder)

        // The player is built and read on the engine's thread, after the surface's task.
        val read = FutureTask { engine.player?.currentMediaItem?.localConfiguration?.uri }
        // Posting to the same handler after onSurfaceCreated queues the read behind the surface's
        // task on that thread.
        ReflectionHelpers.getField<Handler>(engine, "handler").post(read)
        // get waits at most 60 seconds and throws TimeoutException if the task never runs. A null
        // anywhere in the chain yields null and fails the assertion.
        val uri = read.get(60, TimeUnit.SECONDS)
        assertEquals(Uri.fromFile(file), uri)
        engine.onDestroy()
    }
}
