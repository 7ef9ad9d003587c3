package com.lorvivia.lorvivia_parallax.internal.adapter

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView
import com.lorvivia.lorvivia_parallax.internal.ktx.toPx
import com.lorvivia.lorvivia_parallax.ui.views.ErrorView
import com.lorvivia.progresswheel.ProgressWheel

/**
 * The row under a paged list: the error with its retry button while an error is set, else a
 * spinner while the next page loads, else nothing. Nothing once all is loaded.
 */
class SnapPaginateAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /** Called by the retry button of the error row. */
    var onRetry: (() -> Unit)? = null

    private var state = IDLE

    @StringRes
    private var errorRes = 0

    internal val hasError: Boolean
        get() = errorRes != 0

    internal fun stateChanged(state: Int) = change { this.state = state }

    /** 0 takes the error away. */
    internal fun showError(@StringRes message: Int) = change { errorRes = message }

    // The row is inserted, removed or rebound on its own, so the list's items are not rebound.
    private fun change(block: () -> Unit) {
        val before = itemCount
        block()
        when {
            before == 0 && itemCount == 1 -> notifyItemInserted(0)
            before == 1 && itemCount == 0 -> notifyItemRemoved(0)
            itemCount == 1 -> notifyItemChanged(0)
        }
    }

    override fun getItemCount() = if (state != COMPLETE && (hasError || state == LOADING)) 1 else 0

    override fun getItemViewType(position: Int) = if (hasError) TYPE_ERROR else TYPE_LOADING

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val context = parent.context
        val row: View = if (viewType == TYPE_ERROR) {
            ErrorView(context).apply { setErrorRetryButtonClick { onRetry?.invoke() } }
        } else {
            FrameLayout(context).apply {
                val size = 48.toPx
                setPadding(0, size / 3, 0, size / 3)
                addView(ProgressWheel(context), FrameLayout.LayoutParams(size, size, Gravity.CENTER))
            }
        }
        row.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return object : RecyclerView.ViewHolder(row) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder.itemView as? ErrorView)?.setErrorMessageText(errorRes)
    }

    internal companion object {
        const val COMPLETE = 0
        const val IDLE = 1
        const val LOADING = 2
        private const val TYPE_LOADING = 0
        private const val TYPE_ERROR = 1
    }
}
