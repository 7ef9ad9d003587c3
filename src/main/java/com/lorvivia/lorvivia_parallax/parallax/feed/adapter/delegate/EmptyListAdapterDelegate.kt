/*
 * Supplies the RecyclerView row for an EmptyListItem in a delegate-based adapter: the delegate
 * claims only items of that type, inflates the empty layout for each new holder and binds nothing,
 * so the row looks the same wherever it appears.
 */
package com.lorvivia.lorvivia_parallax.parallax.feed.adapter.delegate

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import com.lorvivia.lorvivia_parallax.databinding.ItemEmptyBinding
import com.lorvivia.lorvivia_parallax.parallax.feed.adapter.EmptyListItem
import com.lorvivia.lorvivia_parallax.parallax.feed.adapter.ListItem

/**
 * The row of an EmptyListItem: the empty view, with nothing to bind.
 */
class EmptyListAdapterDelegate : AbsListItemAdapterDelegate<EmptyListItem, ListItem, EmptyListAdapterDelegate.Holder>() {

    /**
     * Matching is by type alone, so the position and the rest of the list never change the answer.
     */
    override fun isForViewType(item: ListItem, items: MutableList<ListItem>, position: Int) = item is EmptyListItem

    override fun onCreateViewHolder(parent: ViewGroup) =
        Holder(ItemEmptyBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(item: EmptyListItem, holder: Holder, payloads: MutableList<Any>) = Unit

    class Holder(binding: ItemEmptyBinding) : RecyclerView.ViewHolder(binding.root)
}
