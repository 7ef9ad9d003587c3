/*
 * Holds the element list behind a RecyclerView and uses each element's ElementType ordinal as its
 * view type. onCreateViewHolder turns the ordinal back into the enum, and subclasses create and
 * bind the rows.
 */
package com.lorvivia.lorvivia_parallax.internal.htmlrecycler.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lorvivia.lorvivia_parallax.internal.htmlrecycler.elements.Element
import com.lorvivia.lorvivia_parallax.internal.htmlrecycler.elements.ElementType
import com.lorvivia.lorvivia_parallax.internal.htmlrecycler.elements.Heading2Element
import com.lorvivia.lorvivia_parallax.internal.htmlrecycler.elements.ListItemElement
import com.lorvivia.lorvivia_parallax.internal.htmlrecycler.elements.OrderListElement
import com.lorvivia.lorvivia_parallax.internal.htmlrecycler.elements.ParagraphElement
import com.lorvivia.lorvivia_parallax.internal.htmlrecycler.elements.UnOrderListElement

/**
 * Base adapter of a document: one row per element, its view type the element's ElementType.
 */
abstract class ElementsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Public and mutable: changing it directly skips the notifications that addElements sends.
     */
    val elements = mutableListOf<Element>()

    abstract fun onCreateElement(parent: ViewGroup, elementType: ElementType): RecyclerView.ViewHolder

    abstract fun onBindElement(holder: RecyclerView.ViewHolder, position: Int)

    /**
     * Appends and notifies only the new range: with 3 rows, adding 2 notifies positions 3 and 4.
     * An empty list notifies a range of size 0.
     */
    fun addElements(list: List<Element>) {
        val start = elements.size
        elements.addAll(list)
        notifyItemRangeInserted(start, list.size)
    }

    override fun getItemCount(): Int = elements.size

    /**
     * The ordinal ties view types to the enum order; reordering ElementType stays consistent
     * because onCreateViewHolder reverses it with values().
     */
    override fun getItemViewType(position: Int): Int = when (elements[position]) {
        is ParagraphElement -> ElementType.Paragraph
        is Heading2Element -> ElementType.Heading2
        is OrderListElement -> ElementType.OrderedList
        is UnOrderListElement -> ElementType.UnorderedList
        is ListItemElement -> ElementType.ListItem
        else -> ElementType.Unknown
    }.ordinal

    /**
     * viewType always comes from getItemViewType, so the index is in range.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        onCreateElement(parent, ElementType.values()[viewType])

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = onBindElement(holder, position)
}
