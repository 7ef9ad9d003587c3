package com.lorvivia.lorvivia_parallax.internal.adapter

import androidx.recyclerview.widget.RecyclerView
import com.lorvivia.lorvivia_parallax.databinding.RowListBinding

/** A bulleted list row: its items go into a nested list. */
class UnorderedListViewHolder(binding: RowListBinding) : RecyclerView.ViewHolder(binding.root) {
    val recyclerView: RecyclerView = binding.recyclerView
}
