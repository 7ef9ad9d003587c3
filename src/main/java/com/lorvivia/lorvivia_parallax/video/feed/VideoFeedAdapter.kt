/*
 * Backs a vertical feed of video wallpapers in which each item is as tall as the parent, shows a
 * still preview through Glide and plays the preview video muted and looping in its own ExoPlayer.
 * The list changes through setItems and clear, and download events come in through
 * updateItemState. That method keeps downloadingIds current, redraws the item and, on a finish
 * this feed saw start, calls onApply. setDownloadState mirrors an app-wide download flag that
 * blocks long-press downloads. Each Holder owns its player: resume creates it lazily, pause stops
 * it, and releasePlayer frees it on recycling or when the holder is bound to another wallpaper.
 */
package com.lorvivia.lorvivia_parallax.video.feed

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.lorvivia.billing.core.Subscription
import com.lorvivia.billing.core.isFree
import com.lorvivia.domain.ImageTypeVideo
import com.lorvivia.domain.VideoWallpaper
import com.lorvivia.lorvivia_parallax.databinding.ItemVideoBinding
import com.lorvivia.lorvivia_parallax.internal.ktx.setVisible

/**
 * The vertical video feed: one screen-high item per wallpaper, whose preview video plays muted
 * while it is the snapped item. A tap opens the wallpaper, a long press downloads it.
 */
class VideoFeedAdapter(
    private val context: Context,
    subscription: Subscription,
    private val onClick: (VideoWallpaper) -> Unit,
    private val onDownload: (VideoWallpaper, Long) -> Unit,
    private val onApply: (VideoWallpaper, Boolean) -> Unit
) : RecyclerView.Adapter<VideoFeedAdapter.Holder>() {

    /**
     * The list the feed shows, replaced as a whole by setItems and emptied by clear, each followed
     * by a full redraw.
     */
    val items = ArrayList<VideoWallpaper>()
    /**
     * Ids of wallpapers whose DownloadStart reached this adapter and whose end has not yet come;
     * they drive the item progress bar, the long-press guard and the apply after a finish.
     */
    private val downloadingIds = HashSet<Long>()
    /**
     * Starts from the subscription passed in; later changes come only through onFreeLabelChanged.
     */
    private var freeLabelVisible = subscription.isFree

    /** True while a video download runs anywhere in the app: no second one is started. */
    private var downloading = false

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val binding = ItemVideoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Only a parent that has been laid out sizes the item; at height 0 the layout's own height
        // stays.
        if (parent.height > 0) binding.root.layoutParams.height = parent.height
        return Holder(binding)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.bind(items[position])
        // The first item plays as soon as it shows; the others start when they snap.
        if (position == 0) holder.resume()
    }

    /**
     * A recycled holder keeps no player, so the next bind starts from the still preview.
     */
    override fun onViewRecycled(holder: Holder) = holder.releasePlayer()

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(items: List<VideoWallpaper>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun clear() {
        items.clear()
        notifyDataSetChanged()
    }

    fun updateItemState(state: VideoFeedItemState) {
        // DownloadStart adds the id, so it yields true only if the id was already there; any other
        // state removes it and yields true only if it was there. Example: Start(7) then
        // Finished(7) gives false then true, so onApply runs; a Finished(9) with no Start gives
        // false and only a redraw.
        val wasDownloading = if (state is VideoFeedItemState.DownloadStart) !downloadingIds.add(state.id) else downloadingIds.remove(state.id)
        val index = items.indexOfFirst { it.id == state.id }
        // An id that is not in the current list still updates downloadingIds but redraws nothing
        // and applies nothing.
        if (index >= 0) {
            notifyItemChanged(index)
            // A download this feed saw start goes on to set the wallpaper.
            if (wasDownloading && state is VideoFeedItemState.DownloadFinished) onApply(items[index], true)
        }
    }

    fun setDownloadState(state: VideoFeedState) {
        // Content and Error both clear the flag; only Loading sets it.
        downloading = state is VideoFeedState.Loading
    }

    @SuppressLint("NotifyDataSetChanged")
    fun onFreeLabelChanged(visible: Boolean) {
        freeLabelVisible = visible
        // Every bound item is redrawn so the free label is shown or hidden again.
        notifyDataSetChanged()
    }

    inner class Holder(val binding: ItemVideoBinding) : RecyclerView.ViewHolder(binding.root), Player.Listener {

        var wallpaper: VideoWallpaper? = null
            private set
        private var player: ExoPlayer? = null

        fun bind(item: VideoWallpaper) {
            // Binding the same wallpaper again keeps its running player, while a different
            // wallpaper first frees the old one.
            if (wallpaper?.id != item.id) releasePlayer()
            wallpaper = item
            Glide.with(binding.itemPlayerPreview).load(item.imageVariations[ImageTypeVideo.PREVIEW]?.url)
                .into(binding.itemPlayerPreview)
            binding.itemPlayerErrorView.setVisible(false)
            // The label shows only for zero-cost wallpapers while the subscription allows the
            // label.
            binding.labelFree.setVisible(freeLabelVisible && item.cost == 0)
            binding.progressDownload.setVisible(item.id in downloadingIds)
            binding.progressDownload.isIndeterminate = true
            itemView.setOnClickListener { onClick(item) }
            itemView.setOnLongClickListener {
                // The press is always consumed, but a download starts only when none runs anywhere
                // in the app and none runs for this item.
                if (!downloading && item.id !in downloadingIds) onDownload(item, item.id)
                true
            }
        }

        /** Plays the item's preview video, preparing a player for it first if it has none. */
        fun resume() {
            val url = wallpaper?.videoVariations?.get(ImageTypeVideo.PREVIEW)?.url ?: return
            // A first call builds a muted, looping player for the preview URL and attaches it to
            // the view; later calls reuse it and only set it playing.
            val player = player ?: ExoPlayer.Builder(context).build().also {
                it.repeatMode = Player.REPEAT_MODE_ONE
                it.volume = 0f
                it.addListener(this)
                it.setMediaItem(MediaItem.fromUri(url))
                it.prepare()
                binding.itemPlayerView.player = it
                player = it
            }
            player.playWhenReady = true
        }

        fun pause() {
            player?.playWhenReady = false
        }

        fun releasePlayer() {
            player?.release()
            player = null
            binding.itemPlayerView.player = null
            // The still preview covers the view again until a new player reports STATE_READY.
            binding.itemPlayerPreview.visibility = View.VISIBLE
            hideProgress()
        }

        fun hideProgress() {
            binding.itemPlayerProgress.visibility = View.GONE
        }

        override fun onPlaybackStateChanged(playbackState: Int) {
            // The item's spinner is visible only while the player buffers and hides on any other
            // state.
            binding.itemPlayerProgress.setVisible(playbackState == Player.STATE_BUFFERING)
            // The still preview covers the player until its first frame is ready.
            if (playbackState == Player.STATE_READY) binding.itemPlayerPreview.visibility = View.GONE
        }

        override fun onPlayerError(error: PlaybackException) {
            // On a playback error the spinner hides and the error view stays until the next bind
            // hides it.
            hideProgress()
            binding.itemPlayerErrorView.visibility = View.VISIBLE
        }
    }
}
