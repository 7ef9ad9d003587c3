package com.lorvivia.paginate

import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Pages a list or grid: asks for the next page when its last items come into view, until all is
 * loaded, and shows a loading or error row under the items. The list must have its layout manager
 * and adapter set.
 */
class Paginate(
    @JvmField internal val recyclerView: RecyclerView,
    private val loadMore: () -> Unit,
    private val isLoading: () -> Boolean,
    private val hasLoadedAllItems: () -> Boolean
) {
    sealed class PaginateState {
        /** An error row with [message] while [show]; Error(false, "") takes it away. */
        class Error(val show: Boolean, val message: String) : PaginateState()
    }

    @JvmField
    internal var loading = false

    @JvmField
    internal var finished = false

    @JvmField
    internal val stateListener = Footer()

    private val adapter = requireNotNull(recyclerView.adapter)

    init {
        adapter.registerAdapterDataObserver(PaginateObserver(this))
        recyclerView.adapter = ConcatAdapter(adapter, stateListener)
        // In a grid the row takes the whole width.
        (recyclerView.layoutManager as? GridLayoutManager)?.let { grid ->
            val spans = grid.spanSizeLookup
            grid.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int) =
                    if (position >= adapter.itemCount) grid.spanCount else spans.getSpanSize(position)
            }
        }
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) = checkScroll()
        })
        readState()
        recyclerView.post { checkScroll() }
    }

    fun setState(state: PaginateState) {
        when (state) {
            is PaginateState.Error -> stateListener.showError(state)
        }
    }

    internal fun readState() {
        loading = isLoading()
        finished = hasLoadedAllItems()
    }

    /** Asks for the next page when the last items show, unless a page is loading, all is loaded or an error shows. */
    internal fun checkScroll() {
        readState()
        if (loading || finished || stateListener.error.show) return
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        if (layoutManager.findLastVisibleItemPosition() >= adapter.itemCount - THRESHOLD) loadMore()
    }

    /** The row under the items; stateChanged takes 0 while loading, 1 when idle, 2 when all is loaded. */
    inner class Footer : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private var state = IDLE
        internal var error = PaginateState.Error(false, "")
            private set

        internal fun stateChanged(state: Int) = change { this.state = state }

        internal fun showError(error: PaginateState.Error) = change { this.error = error }

        // Only the row changes, so the items are not rebound.
        private fun change(block: () -> Unit) {
            val before = itemCount
            block()
            when {
                before == 0 && itemCount == 1 -> notifyItemInserted(0)
                before == 1 && itemCount == 0 -> notifyItemRemoved(0)
                itemCount == 1 -> notifyItemChanged(0)
            }
        }

        override fun getItemCount() = if (state != FINISHED && (error.show || state == LOADING)) 1 else 0

        override fun getItemViewType(position: Int) = if (error.show) TYPE_ERROR else TYPE_LOADING

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val context = parent.context
            val content: View = if (viewType == TYPE_ERROR) {
                // A tap on the error asks for the page again.
                TextView(context).apply {
                    gravity = Gravity.CENTER
                    setOnClickListener {
                        showError(PaginateState.Error(false, ""))
                        loadMore()
                    }
                }
            } else {
                ProgressBar(context)
            }
            val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, context.resources.displayMetrics).toInt()
            val row = FrameLayout(context).apply {
                setPadding(padding, padding, padding, padding)
                addView(content, FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER
                ))
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
            return object : RecyclerView.ViewHolder(row) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            ((holder.itemView as ViewGroup).getChildAt(0) as? TextView)?.text = error.message
        }
    }

    private companion object {
        const val LOADING = 0
        const val IDLE = 1
        const val FINISHED = 2
        const val TYPE_LOADING = 0
        const val TYPE_ERROR = 1
        // How many items before the end the next page is asked for.
        const val THRESHOLD = 4
    }
}
