/*
 * Binds each SortItem of items to a row with its name, marked bold and selected when its ordinal
 * equals selected. Row clicks go to a SortItemClickListener given this adapter and the holder;
 * onItemClick is the owner's callback for a picked sort.
 */
package com.lorvivia.lorvivia_parallax.sortdialog

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lorvivia.lorvivia_parallax.databinding.ItemSortDialogBinding
import com.lorvivia.lorvivia_parallax.model.SortItem
import unnamed.SortItemClickListener

/**
 * The sorts of the dialog; the selected one (by ordinal) is marked.
 */
class SortDialogAdapter(
    @JvmField val items: Array<SortItem>,
    @JvmField val onItemClick: (SortItem) -> Any?
) : RecyclerView.Adapter<SortDialogAdapter.SortItemViewHolder>() {

    /**
     * An ordinal, not a position; -1 matches no item, so nothing is marked until the owner sets
     * it, and a change shows only after the owner notifies the adapter.
     */
    var selected = -1

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SortItemViewHolder =
        SortItemViewHolder(ItemSortDialogBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: SortItemViewHolder, position: Int) {
        val item = items[position]
        val isSelected = item.ordinal == selected
        with(holder.binding) {
            sortName.setText(item.nameId)
            sortName.isSelected = isSelected
            sortName.setTypeface(null, if (isSelected) Typeface.BOLD else Typeface.NORMAL)
            // The counter is hidden on every row of this dialog.
            counterTextNew.visibility = View.GONE
            root.setOnClickListener(SortItemClickListener(this@SortDialogAdapter, holder))
        }
    }

    class SortItemViewHolder(val binding: ItemSortDialogBinding) : RecyclerView.ViewHolder(binding.root)
}
