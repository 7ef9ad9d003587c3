/*
 * Creates and tracks the rows for ParallaxWallpaperItem entries in a delegate-based RecyclerView
 * adapter. The delegate's own bind does nothing; data reaches a row through the holder's bind,
 * which stores the wallpaper and position for the tap handler, sets the free label and shows or
 * hides the download progress. Attaching and detaching resume and pause the preview view, and
 * recycling clears the stored wallpaper and destroys the preview. The three public vars are read
 * at tap or bind time, not when a holder is created, so changes reach every row bound or tapped
 * afterwards.
 */
package com.lorvivia.lorvivia_parallax.parallax.feed.adapter.delegate

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import com.lorvivia.billing.core.Subscription
import com.lorvivia.billing.core.isPaid
import com.lorvivia.domain.ParallaxPreviewMode
import com.lorvivia.domain.ParallaxWallpaper
import com.lorvivia.lorvivia_parallax.databinding.ItemParallaxBinding
import com.lorvivia.lorvivia_parallax.internal.ktx.setVisible
import com.lorvivia.lorvivia_parallax.parallax.feed.adapter.ListItem

/**
 * Rows of the linear parallax feed. ParallaxWallpapersAdapter binds them (bind, downloadStart,
 * downloadFinish); the preview pauses while its row is off the window.
 */
class ParallaxWallpapersAdapterDelegate(
    private val subscription: Subscription
) : AbsListItemAdapterDelegate<ParallaxWallpaperItem, ListItem, ParallaxWallpapersAdapterDelegate.ParallaxWallpaperHolder>() {

    /**
     * Read on each tap with the wallpaper id, the position from the last bind and a mode taken
     * from the subscription at that moment.
     */
    var clickListener: ((id: Long, position: Int, mode: ParallaxPreviewMode) -> Unit)? = null
    /**
     * Asked on every bind; a null callback or a false answer hides the progress.
     */
    var checkIsLoading: ((id: Long) -> Boolean)? = null
    /**
     * Read only in bind, so a change shows on rows bound after it.
     */
    var isFreeLabelEnabled = false

    override fun isForViewType(item: ListItem, items: MutableList<ListItem>, position: Int) = item is ParallaxWallpaperItem

    override fun onCreateViewHolder(parent: ViewGroup) =
        ParallaxWallpaperHolder(ItemParallaxBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    // The adapter binds after this, with or without payloads.
    override fun onBindViewHolder(item: ParallaxWallpaperItem, holder: ParallaxWallpaperHolder, payloads: MutableList<Any>) = Unit

    /**
     * The cast relies on the adapter routing to this delegate only holders it created.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        (holder as ParallaxWallpaperHolder).binding.imageParallaxPreview.resume()
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        (holder as ParallaxWallpaperHolder).binding.imageParallaxPreview.pause()
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        (holder as ParallaxWallpaperHolder).unbind()
    }

    inner class ParallaxWallpaperHolder(val binding: ItemParallaxBinding) : RecyclerView.ViewHolder(binding.root) {

        private var wallpaper: ParallaxWallpaper? = null
        private var position = RecyclerView.NO_POSITION

        init {
            binding.imagePreviewWrapper.setOnClickListener {
                // The mode is decided per tap, so a subscription bought after the row was bound
                // already counts.
                val mode = if (subscription.isPaid) ParallaxPreviewMode.PREMIUM else ParallaxPreviewMode.FREE
                // Does nothing before the first bind or after unbind, while wallpaper is null.
                wallpaper?.let { clickListener?.invoke(it.id, position, mode) }
            }
        }

        fun bind(position: Int, parallaxItem: ParallaxWallpaper) {
            wallpaper = parallaxItem
            this.position = position
            binding.labelFree.setVisible(isFreeLabelEnabled)
            // A reused holder may still show the progress of an earlier row, so both states are
            // set explicitly from the current loading answer.
            if (checkIsLoading?.invoke(parallaxItem.id) == true) downloadStart() else downloadFinish()
            binding.imageParallaxPreview.init(parallaxItem.variations.preview)
        }

        fun downloadStart() = binding.progressDownload.setVisible(true)

        fun downloadFinish() = binding.progressDownload.setVisible(false)

        fun unbind() {
            // Taps on a recycled row do nothing.
            wallpaper = null
            binding.imageParallaxPreview.destroy()
        }
    }
}
