/*
 * Plays a looping, muted video as the wallpaper, each engine owning a HandlerThread on which every
 * player call runs. Creating the surface builds the player there and loads the chosen file;
 * visibility changes reload a newly chosen file and start or pause playback; losing the surface or
 * destroying the engine releases the player on the same thread.
 */
package com.lorvivia.lorvivia_parallax.video

import android.net.Uri
import android.os.Handler
import android.os.HandlerThread
import android.service.wallpaper.WallpaperService
import android.view.SurfaceHolder
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.lorvivia.lorvivia_parallax.internal.preference.Preference
import com.lorvivia.lorvivia_parallax.video.lib.DelegatingSurfaceHolder
import java.io.File

/**
 * Live wallpaper that loops the MP4 named by VideoWallpapersStateContainer (the set one is kept in
 * Preference), muted, on the engine's surface. Each engine's player lives on its own thread;
 * DelegatingSurfaceHolder brings the surface events there.
 */
class VideoLiveWallpaper : WallpaperService() {

    lateinit var prefs: Preference

    override fun onCreate() {
        super.onCreate()
        // Set in onCreate, which runs before any engine is created.
        prefs = Preference(this)
    }

    override fun onCreateEngine(): Engine = VideoEngine()

    inner class VideoEngine : Engine() {

        // Started at construction so its looper exists when the handler is built.
        private val thread = HandlerThread("video-wallpaper").apply { start() }
        private val handler = Handler(thread.looper)
        internal var player: ExoPlayer? = null
        private var file: File? = null

        override fun onSurfaceCreated(holder: SurfaceHolder) {
            super.onSurfaceCreated(holder)
            val surfaceHolder = DelegatingSurfaceHolder(holder, handler)
            handler.post {
                // setLooper binds the player to this thread, so it is touched only inside
                // handler.post blocks.
                player = ExoPlayer.Builder(this@VideoLiveWallpaper).setLooper(thread.looper).build().apply {
                    volume = 0f
                    repeatMode = Player.REPEAT_MODE_ONE
                    // The video fills the surface, cropping what does not fit its aspect ratio.
                    videoScalingMode = C.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING
                    setVideoSurfaceHolder(surfaceHolder)
                }
                load()
            }
        }

        override fun onVisibilityChanged(visible: Boolean) {
            handler.post {
                // A wallpaper set since the last showing is picked up here.
                if (visible && file != VideoWallpapersStateContainer.fileFor(isPreview, prefs)) load()
                player?.playWhenReady = visible
            }
        }

        override fun onSurfaceDestroyed(holder: SurfaceHolder) {
            handler.post { release() }
            super.onSurfaceDestroyed(holder)
        }

        override fun onDestroy() {
            handler.post { release() }
            // quitSafely lets the release already posted run before the looper stops; later posts
            // are dropped.
            thread.quitSafely()
            super.onDestroy()
        }

        /** Runs on the player's thread. */
        private fun load() {
            val player = player ?: return
            file = VideoWallpapersStateContainer.fileFor(isPreview, prefs)
            // file keeps the chosen path even when it is missing, so onVisibilityChanged reloads
            // only when the chosen path changes; a missing file stops the player.
            val file = file?.takeIf { it.isFile } ?: return player.stop()
            player.setMediaItem(MediaItem.fromUri(Uri.fromFile(file)))
            player.prepare()
            // Playback starts only if the engine is visible at load time.
            player.playWhenReady = isVisible
        }

        private fun release() {
            player?.release()
            // Clearing the field makes later load and visibility calls no-ops until a new surface
            // builds a player.
            player = null
        }
    }
}
