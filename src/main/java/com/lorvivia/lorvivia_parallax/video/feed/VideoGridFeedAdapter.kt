/*
 * Backs the video grid of SPAN_COUNT columns, where each cell shows its wallpaper's preview image
 * and, while attached to the window, plays the preview video muted and looping. Playback is tied
 * to attachment: onViewAttachedToWindow creates the player and onViewDetachedFromWindow releases
 * it, so only attached cells hold players. Buffering progress is delayed through a
 * BufferingProgressLambda job on the holder's main scope, started only for wallpapers not yet in
 * loadedIds. STATE_READY cancels that job, records the id and hides the still preview.
 */
package com.lorvivia.lorvivia_parallax.video.feed

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.lorvivia.domain.ImageTypeVideo
import com.lorvivia.domain.VideoWallpaper
import com.lorvivia.lorvivia_parallax.databinding.ItemVideoGridBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The video grid: each cell shows its wallpaper's preview image and plays the preview video muted
 * while the cell is on screen. A tap opens the wallpaper.
 */
class VideoGridFeedAdapter(
    private val onClick: (VideoWallpaper) -> Unit
) : RecyclerView.Adapter<VideoGridFeedAdapter.Holder>() {

    /**
     * The shown list, replaced as a whole by update with a full redraw.
     */
    val items = ArrayList<VideoWallpaper>()

    /** Wallpapers whose video has been ready once: they buffer again without the progress. */
    private val loadedIds = HashSet<Long>()

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        // Cell height follows parent width with integer division at each step: a 1080 px wide
        // parent gives 1080/3 = 360, 360*16 = 5760 and 5760/9 = 640 px; an unmeasured parent of
        // width 0 gives height 0.
        val binding = ItemVideoGridBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Cells keep the portrait shape of the videos.
        binding.root.layoutParams.height = parent.width / SPAN_COUNT * 16 / 9
        return Holder(binding)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) = holder.bind(items[position])

    /**
     * Attachment starts the cell's video, and play does nothing if a player already exists.
     */
    override fun onViewAttachedToWindow(holder: Holder) = holder.play()

    /**
     * Detachment releases the player and cancels any pending progress, so off-screen cells play
     * nothing.
     */
    override fun onViewDetachedFromWindow(holder: Holder) = holder.releasePlayer()

    @SuppressLint("NotifyDataSetChanged")
    fun update(items: List<VideoWallpaper>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    /**
     * True once the wallpaper's video reached STATE_READY in any cell of this adapter.
     */
    fun isLoaded(id: Long) = id in loadedIds

    inner class Holder(val binding: ItemVideoGridBinding) : RecyclerView.ViewHolder(binding.root), Player.Listener {

        var wallpaper: VideoWallpaper? = null
            private set
        private var player: ExoPlayer? = null
        /**
         * Uses the main dispatcher, so the delayed progress change runs on the UI thread; its jobs
         * are cancelled one by one through stopPreviewJob.
         */
        private val scope = CoroutineScope(Dispatchers.Main)
        /**
         * Non-null while the delayed progress is pending or shown for the current player.
         */
        var previewJob: Job? = null

        fun bind(item: VideoWallpaper) {
            // A new wallpaper releases the old player first; rebinding the same one leaves it
            // playing.
            if (wallpaper?.id != item.id) releasePlayer()
            wallpaper = item
            Glide.with(binding.itemPlayerPreview).load(item.imageVariations[ImageTypeVideo.PREVIEW]?.url)
                .into(binding.itemPlayerPreview)
            itemView.setOnClickListener { onClick(item) }
            // A cell bound again while on screen plays its new video.
            if (itemView.isAttachedToWindow) play()
        }

        fun play() {
            val url = wallpaper?.videoVariations?.get(ImageTypeVideo.PREVIEW)?.url ?: return
            // Returns early so that repeated attach or bind calls never stack a second player.
            if (player != null) return
            player = ExoPlayer.Builder(itemView.context).build().also {
                it.repeatMode = Player.REPEAT_MODE_ONE
                it.volume = 0f
                it.addListener(this)
                it.setMediaItem(MediaItem.fromUri(url))
                it.prepare()
                it.playWhenReady = true
                binding.itemPlayerView.player = it
            }
        }

        fun releasePlayer() {
            // Cancelling the progress job first keeps a delayed spinner from showing on a released
            // cell.
            stopPreviewJob()
            player?.release()
            player = null
            binding.itemPlayerView.player = null
            binding.itemPlayerPreview.visibility = View.VISIBLE
        }

        private fun stopPreviewJob() {
            previewJob?.cancel()
            previewJob = null
            // The progress is hidden whether or not the delay had already shown it.
            binding.progress.visibility = View.GONE
        }

        override fun onPlaybackStateChanged(playbackState: Int) {
            val id = wallpaper?.id ?: return
            // Buffering starts the delayed progress only for a video never ready before and only
            // when no job is pending, so repeated buffering states launch nothing more.
            if (playbackState == Player.STATE_BUFFERING && !isLoaded(id) && previewJob == null) {
                previewJob = scope.launch { BufferingProgressLambda(this@Holder)(this) }
            } else if (playbackState == Player.STATE_READY) {
                stopPreviewJob()
                // Once recorded, later buffering of this wallpaper in any cell shows no progress.
                loadedIds.add(id)
                binding.itemPlayerPreview.visibility = View.GONE
            }
        }
    }

    companion object {
        const val SPAN_COUNT = 3
    }
}
