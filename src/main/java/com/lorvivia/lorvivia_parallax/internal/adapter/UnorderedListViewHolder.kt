package com.lorvivia.lorvivia_parallax.internal.adapter

import androidx.recyclerview.widget.RecyclerView
import com.lorvivia.lorvivia_parallax.databinding.RowListBinding

/**
 * Exposes the nested RecyclerView of a list row.
 */
class UnorderedListViewHolder(val view: RowListBinding) : RecyclerView.ViewHolder(view.root) {
    val recyclerView: RecyclerView

    init {
        recyclerView = view.recyclerView
    }
}
