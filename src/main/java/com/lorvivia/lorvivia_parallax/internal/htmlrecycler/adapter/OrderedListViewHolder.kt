package com.lorvivia.lorvivia_parallax.internal.htmlrecycler.adapter

import androidx.recyclerview.widget.RecyclerView
import com.lorvivia.lorvivia_parallax.databinding.RowListBinding

/** A list row: its items go into a nested list. */
class OrderedListViewHolder(binding: RowListBinding) : RecyclerView.ViewHolder(binding.root) {
    val recyclerView: RecyclerView = binding.recyclerView
}
