/*
 * Turns document elements into text rows that all share one paragraph layout. onBindElement sets
 * each row's text from textOf, which recurses into list items and adds clickable spans for
 * paragraph links. It then wires the row's tap to onClick.
 */
package com.lorvivia.lorvivia_parallax.internal.htmlrecycler.adapter

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lorvivia.lorvivia_parallax.databinding.ItemParagraphBinding
import com.lorvivia.lorvivia_parallax.internal.htmlrecycler.elements.Element
import com.lorvivia.lorvivia_parallax.internal.htmlrecycler.elements.ElementType
import com.lorvivia.lorvivia_parallax.internal.htmlrecycler.elements.Heading2Element
import com.lorvivia.lorvivia_parallax.internal.htmlrecycler.elements.ListItemElement
import com.lorvivia.lorvivia_parallax.internal.htmlrecycler.elements.ParagraphElement

/**
 * Draws the items of a nested list as text rows: a list item shows the text of its paragraphs
 * and headings. A tap gives onClick the element; a tap on a link gives onLinkClick its URL.
 */
class DefaultElementsAdapter(
    private val context: Context,
    private val onClick: ((key: Element, position: Int, view: View) -> Unit)?,
    private val onLinkClick: ((url: String) -> Unit)?
) : ElementsAdapter() {

    /**
     * elementType is ignored: lists and unknown elements inflate the same paragraph layout too.
     */
    override fun onCreateElement(parent: ViewGroup, elementType: ElementType): RecyclerView.ViewHolder =
        TextViewHolder(ItemParagraphBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindElement(holder: RecyclerView.ViewHolder, position: Int) {
        val element = elements[position]
        // The cast holds because onCreateElement only ever creates TextViewHolders.
        val view = (holder as TextViewHolder).binding.tvParagraph
        view.text = textOf(element)
        // ClickableSpans only react to taps under LinkMovementMethod; without onLinkClick the link
        // spans stay plain text.
        view.movementMethod = if (onLinkClick != null) LinkMovementMethod.getInstance() else null
        // The element is captured at bind time, but the position is read at tap time, so it
        // follows moved rows and can be NO_POSITION.
        view.setOnClickListener { onClick?.invoke(element, holder.bindingAdapterPosition, it) }
    }

    private fun textOf(element: Element): CharSequence = when (element) {
        is ParagraphElement -> element.paragraph.text.also { text ->
            element.paragraph.listOfLinks.forEach { (words, url) ->
                val start = text.indexOf(words)
                // Spans go onto the paragraph's own SpannableString, so they stay on it for later
                // binds. Only the first match of each linked phrase is linked: "here" in "click
                // here or here" spans 6..10. Words that are not found get no link.
                if (start != -1) text.setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) { onLinkClick?.invoke(url) }
                }, start, start + words.length, 0)
            }
        }
        is Heading2Element -> element.text
        is ListItemElement -> element.list.joinTo(SpannableStringBuilder(), "\n") { textOf(it) }
        else -> ""
    }

    class TextViewHolder(val binding: ItemParagraphBinding) : RecyclerView.ViewHolder(binding.root)
}
