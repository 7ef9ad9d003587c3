package com.lorvivia.paginate

import androidx.recyclerview.widget.RecyclerView

/**
 * Watches the paged adapter: after each change the row follows the new state and the end is checked
 * again (StateChangeRunnable, posted so that the items are laid out first).
 */
class PaginateObserver(@JvmField val `this$0`: Paginate) : RecyclerView.AdapterDataObserver() {

    override fun onChanged() = changed()

    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = changed()

    override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = changed()

    private fun changed() {
        `this$0`.readState()
        `this$0`.recyclerView.post(StateChangeRunnable(this))
    }
}
