package com.lorvivia.lorvivia_parallax.internal.util

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** [spacing] px between the items of a linear list, and [bottomSpacing] px under the last one. */
class LinearSpacingItemDecoration(
    private val spacing: Int,
    private val bottomSpacing: Int = 0
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        if (position > 0) outRect.top = spacing
        if (position == state.itemCount - 1) outRect.bottom = bottomSpacing
    }
}
