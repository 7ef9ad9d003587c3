package com.lorvivia.lorvivia_parallax.internal.adapter

import androidx.annotation.StringRes
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Pages a list: asks for the next page when its last items come into view, until all is loaded, and
 * shows a loading or error row under it (a [SnapPaginateAdapter] after the list's adapter).
 * The list must have its layout manager and adapter set.
 */
class SnapPaginator(
    val view: RecyclerView,
    private val loadMore: () -> Unit,
    private val loading: () -> Boolean,
    @JvmField val isComplete: () -> Boolean
) {
    /** Whether the loading row is shown. */
    @JvmField
    var isLoading = false

    @JvmField
    internal val stateListener = SnapPaginateAdapter()

    private val adapter = requireNotNull(view.adapter)
    private val concatAdapter = ConcatAdapter(adapter, stateListener)
    private var bound = true

    private val observer = object : RecyclerView.AdapterDataObserver() {
        override fun onChanged() = onDataChanged()
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = onDataChanged()
        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = onDataChanged()
    }

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) = update()
    }

    init {
        stateListener.onRetry = {
            showError(false)
            loadMore()
        }
        adapter.registerAdapterDataObserver(observer)
        view.adapter = concatAdapter
        view.addOnScrollListener(scrollListener)
        onDataChanged()
    }

    /** Asks for the next page when the last items show, unless a page is loading, all is loaded or an error shows. */
    fun update() {
        if (!bound || loading() || isComplete() || stateListener.hasError) return
        val layoutManager = view.layoutManager as? LinearLayoutManager ?: return
        if (layoutManager.findLastVisibleItemPosition() >= adapter.itemCount - THRESHOLD) loadMore()
    }

    fun showLoading(show: Boolean) {
        isLoading = show
        stateListener.stateChanged(state())
    }

    fun showError(show: Boolean, @StringRes message: Int = 0) {
        stateListener.showError(if (show) message else 0)
    }

    /** Gives the list back its own adapter and stops paging. */
    fun unbind() {
        bound = false
        view.removeOnScrollListener(scrollListener)
        adapter.unregisterAdapterDataObserver(observer)
        if (view.adapter === concatAdapter) view.adapter = adapter
    }

    // Posted, so that the list has laid out the changed items before the end is checked.
    private fun onDataChanged() {
        view.post {
            if (bound) {
                stateListener.stateChanged(state())
                update()
            }
        }
    }

    // Complete wins over loading.
    private fun state() = when {
        isComplete() -> SnapPaginateAdapter.COMPLETE
        isLoading -> SnapPaginateAdapter.LOADING
        else -> SnapPaginateAdapter.IDLE
    }

    private companion object {
        // How many items before the end the next page is asked for.
        const val THRESHOLD = 2
    }
}
