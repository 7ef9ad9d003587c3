/*
 * Drives a RecyclerView from a flat list of ListItem entries, handing view creation, binding and
 * lifecycle calls to an AdapterDelegatesManager that holds a wallpaper delegate and an empty-list
 * delegate. Wallpapers arrive through update, which appends only ids not yet present and then
 * picks either a full or a ranged change notification. Download progress reaches rows as payloads:
 * updateItemById finds a row by wallpaper id and notifies it with a ParallaxFeedItemState, which
 * the payload bind turns into downloadStart or downloadFinish on the holder. Click, loading-check
 * and free-label settings are pushed straight into the wallpaper delegate.
 */
package com.lorvivia.lorvivia_parallax.parallax.feed.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.lorvivia.billing.Billing
import com.lorvivia.domain.ParallaxPreviewMode
import com.lorvivia.domain.ParallaxWallpaper
import com.lorvivia.lorvivia_parallax.parallax.feed.ParallaxFeedItemState
import com.lorvivia.lorvivia_parallax.parallax.feed.adapter.delegate.EmptyListAdapterDelegate
import com.lorvivia.lorvivia_parallax.parallax.feed.adapter.delegate.ParallaxWallpaperItem
import com.lorvivia.lorvivia_parallax.parallax.feed.adapter.delegate.ParallaxWallpapersAdapterDelegate

class ParallaxWallpapersAdapter(
    billing: Billing
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val delegatesManager = AdapterDelegatesManager<List<ListItem>>()
    /**
     * Kept as a field so the listener setters and setFreeLabelEnabled can reconfigure it after
     * construction.
     */
    private val wallpapersDelegate = ParallaxWallpapersAdapterDelegate(billing.subscription)
    private val items = ArrayList<ListItem>()

    init {
        val emptyListAdapterDelegate = EmptyListAdapterDelegate()
        delegatesManager.addDelegate(wallpapersDelegate)
        delegatesManager.addDelegate(emptyListAdapterDelegate)
    }

    fun clear() {
        items.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * The id is simply the position, so it stays with the slot and does not follow a wallpaper if
     * rows shift.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        return delegatesManager.getItemViewType(items, position)
    }

    /**
     * Linear scan in which only wallpaper items can match; every other item type is passed over.
     */
    fun hasItem(id: Long): Boolean {
        if (items.isEmpty()) return false
        items.forEach { item ->
            if (item is ParallaxWallpaperItem && id == item.parallaxWallpaper?.id) {
                return true
            }
        }
        return false
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        delegatesManager.onBindViewHolder(items, position, holder)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        delegatesManager.onBindViewHolder(items, position, holder, payloads)
        // The manager binds first. A wallpaper holder then either reacts to each payload or, when
        // there are no payloads, gets a full bind from the item at this position.
        val parallaxHolder = holder as? ParallaxWallpapersAdapterDelegate.ParallaxWallpaperHolder
        if (parallaxHolder != null) {
            if (payloads.isNotEmpty()) {
                // A payload of any other type matches no branch and is ignored.
                payloads.forEach { payload ->
                    when (payload) {
                        is ParallaxFeedItemState.DownloadStart -> {
                            parallaxHolder.downloadStart()
                        }

                        is ParallaxFeedItemState.DownloadError,
                        is ParallaxFeedItemState.DownloadCanceled,
                        is ParallaxFeedItemState.DownloadFinished -> {
                            parallaxHolder.downloadFinish()
                        }
                    }
                }
            } else {
                val item = items[position] as ParallaxWallpaperItem
                parallaxHolder.bind(
                    position = position,
                    parallaxItem = item.parallaxWallpaper
                )
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return delegatesManager.onCreateViewHolder(parent, viewType)
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        val itemViewType: Int = holder.itemViewType
        // Lifecycle callbacks are forwarded only when a delegate is registered for the holder's
        // view type.
        if (delegatesManager.getDelegateForViewType(itemViewType) != null) {
            delegatesManager.onViewAttachedToWindow(holder)
        }
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        val itemViewType: Int = holder.itemViewType
        if (delegatesManager.getDelegateForViewType(itemViewType) != null) {
            delegatesManager.onViewDetachedFromWindow(holder)
        }
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        val itemViewType: Int = holder.itemViewType
        if (delegatesManager.getDelegateForViewType(itemViewType) != null) {
            delegatesManager.onViewRecycled(holder)
        }
    }

    fun setFreeLabelEnabled(enabled: Boolean) {
        // Rebinds every row only when the flag actually changes value.
        if (enabled != wallpapersDelegate.isFreeLabelEnabled) {
            wallpapersDelegate.isFreeLabelEnabled = enabled
            notifyDataSetChanged()
        }
    }

    var clickListener: ((id: Long, position: Int, mode: ParallaxPreviewMode) -> Unit)? = null
        set(value) {
            // Each assignment is also copied to the wallpaper delegate, so the adapter's field and
            // the delegate's listener stay the same.
            field = value
            wallpapersDelegate.clickListener = value
        }
    var checkIsLoading: ((id: Long) -> Boolean)? = null
        set(value) {
            field = value
            wallpapersDelegate.checkIsLoading = value
        }

    fun update(list: List<ParallaxWallpaper>) {
        val newItems = list.map { ParallaxWallpaperItem(it) }
        val oldSize = items.size
        // Append only wallpapers that are not already in the list
        newItems.forEach { newItem ->
            if (!items.any { currentItem ->
                    if (currentItem is ParallaxWallpaperItem) {
                        currentItem.parallaxWallpaper.id == newItem.parallaxWallpaper.id
                    } else {
                        false
                    }
                }) {
                items += newItem
            }
        }
        // The full refresh is chosen whenever the total equals the incoming count, not only for
        // the first load. For example, 2 old rows plus 4 incoming, 2 of them already present,
        // gives 4 rows, which equals 4, so every row is rebound. Otherwise only the appended range
        // starting at oldSize is announced.
        if (items.size == newItems.size) {
            notifyDataSetChanged()
        } else {
            notifyItemRangeInserted(oldSize, items.size - oldSize)
        }
    }

    fun updateItemById(id: Long, state: ParallaxFeedItemState) {
        // Only the first wallpaper with a matching id is found, and an unknown id makes no
        // notification.
        val index = items.indexOfFirst { item ->
            if (item is ParallaxWallpaperItem) {
                item.parallaxWallpaper?.id == id
            } else {
                false
            }
        }
        if (index != -1) {
            // The state travels as the payload to the three-argument onBindViewHolder. For
            // example, DownloadFinished there calls downloadFinish on the holder without rebinding
            // the wallpaper.
            notifyItemChanged(index, state)
        }
    }

    interface ItemAction {
        class Cancel
    }
}
