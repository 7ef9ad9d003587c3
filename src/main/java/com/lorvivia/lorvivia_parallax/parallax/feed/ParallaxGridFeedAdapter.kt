/*
 * Backs a RecyclerView grid of parallax wallpaper previews. update diffs the new list against the
 * current items with DiffUtil, swaps the list in, then sends the resulting notifications through
 * listUpdateCallback. updateItemState finds an item by id and posts a change with the state as
 * payload; because only the two-argument onBindViewHolder is overridden, that change rebinds the
 * holder in full. Each Holder drives a GL preview view, shows or hides download progress through
 * checkIsLoading on every bind, and destroys the preview when recycled.
 */
package com.lorvivia.lorvivia_parallax.parallax.feed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import androidx.recyclerview.widget.RecyclerView

import com.lorvivia.domain.ParallaxPreviewMode
import com.lorvivia.domain.ParallaxWallpaper
import com.lorvivia.lorvivia_parallax.R
import com.lorvivia.lorvivia_parallax.internal.util.DynamicParams
import com.lorvivia.lorvivia_parallax.parallax.engine.gl.ParallaxGridPreviewView

class ParallaxGridFeedAdapter(
    private val downloadClick: (id: Long, position: Int, mode: ParallaxPreviewMode) -> Unit,
    private val checkIsLoading: (id: Long) -> Boolean,
    private val hasActiveSubscription: () -> Boolean,
    private val onViewDetachedFromWindow: (() -> Unit)? = null,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var items: List<ParallaxWallpaper> = emptyList()
        private set

    /**
     * Forwards DiffUtil results to the adapter's notify methods; onChanged drops the payload.
     */
    private val listUpdateCallback = object : ListUpdateCallback {
        override fun onChanged(position: Int, count: Int, payload: Any?) =
            notifyItemRangeChanged(position, count)

        // items is already replaced when this runs, so itemCount is the new size. Going from an
        // empty list to 10 items gives onInserted(0, 10) with itemCount 10, which takes a full
        // refresh instead of a range insert.
        override fun onInserted(position: Int, count: Int) = when {
            (position == 0 && count == itemCount) -> notifyDataSetChanged()
            else -> notifyItemRangeInserted(position, count)
        }

        override fun onMoved(fromPosition: Int, toPosition: Int) =
            notifyItemMoved(fromPosition, toPosition)

        override fun onRemoved(position: Int, count: Int) =
            notifyItemRangeRemoved(position, count)
    }

    /**
     * Empties the list without diffing and redraws everything.
     */
    fun clear() {
        items = emptyList()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is Holder -> holder.bind(items[position])
        }
    }

    /**
     * Fires for every detached holder without saying which one.
     */
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        onViewDetachedFromWindow?.invoke()
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        when (holder) {
            is Holder -> holder.unbind()
        }
    }

    fun update(rawList: List<ParallaxWallpaper>) {
        // A private copy keeps later changes to the caller's list from putting items out of step
        // with what was dispatched.
        val list = rawList.toList()
        val result = DiffUtil.calculateDiff(WallpaperDiffCallback(items, list))
        // Must be assigned before dispatching, because itemCount and onInserted read the new list
        // during notification.
        items = list
        result.dispatchUpdatesTo(listUpdateCallback)
    }

    fun updateItemState(id: Long, state: ParallaxFeedItemState) {
        val index = items.indexOfFirst { it.id == id }
        // An unknown id is ignored; the payload is not read by bind, which re-queries
        // checkIsLoading instead.
        if (index != -1) notifyItemChanged(index, state)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_parallax_grid, parent, false)
        return Holder(view)
    }

    override fun getItemViewType(position: Int): Int {
        return R.layout.item_parallax_grid
    }

    inner class Holder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val preview: ParallaxGridPreviewView =
            itemView.requireViewById(R.id.image_preview_grid)
        private val wrapper: FrameLayout =
            itemView.requireViewById(R.id.image_preview_wrapper_grid)
        private val progressBar: ProgressBar =
            itemView.requireViewById(R.id.progress_download)

        private var wallpaper: ParallaxWallpaper? = null

        init {
            preview.layoutParams.height = DynamicParams.parallaxPreviewSize.height
            // Computed once per holder, so holders that already exist keep their mode after the
            // subscription changes.
            val mode =
                if (hasActiveSubscription()) ParallaxPreviewMode.PREMIUM else ParallaxPreviewMode.FREE
            // Tapping the preview reports the bound wallpaper, its position and the preview mode
            wrapper.setOnClickListener {
                // wallpaper is null after unbind, so taps on a recycled holder do nothing.
                wallpaper?.let { downloadClick(it.id, bindingAdapterPosition, mode) }
            }
        }

        fun bind(item: ParallaxWallpaper) {
            wallpaper = item
            val id = item.id
            // This is how updateItemState refreshes the progress display, since the rebind asks
            // the loading check again.
            if (checkIsLoading(id)) preview.startDownload() else preview.finishDownload()
            preview.init(item.variations.preview)
            resume()
        }

        fun pause() {
            preview.pause()
        }

        fun resume() {
            preview.resume()
        }

        /**
         * bind calls init on the preview again when the holder is reused, so destroying it here
         * pairs with that.
         */
        fun unbind() {
            wallpaper = null
            preview.destroy()
        }
    }

    class WallpaperDiffCallback(
        val oldList: List<ParallaxWallpaper>,
        val newList: List<ParallaxWallpaper>,
    ) : DiffUtil.Callback() {
        override fun getOldListSize(): Int = oldList.size

        override fun getNewListSize(): Int = newList.size

        /**
         * Items are identified by id alone.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition].id == newList[newItemPosition].id
        }

        /**
         * Only the preview thumbnail is compared, so changes in any other field produce no change
         * notification.
         */
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition].variations.preview.thumbnail == newList[newItemPosition].variations.preview.thumbnail
        }

    }

}
