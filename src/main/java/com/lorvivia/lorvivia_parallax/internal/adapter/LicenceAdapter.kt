/*
 * Renders a licence document as a RecyclerView of parsed HTML elements: headings, paragraphs and
 * lists. The ElementsAdapter base supplies the elements list and the ElementType that
 * onCreateElement uses to pick a layout and holder. onBindElement then checks the holder's class
 * to decide how to fill it. Paragraph text gets its link phrases coloured and made clickable. Each
 * list row hosts its own vertical RecyclerView, filled by a DefaultElementsAdapter that receives
 * this adapter's onClick and onLinkClick.
 */
package com.lorvivia.lorvivia_parallax.internal.adapter

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorvivia.lorvivia_parallax.R
import com.lorvivia.lorvivia_parallax.databinding.ItemHeadingBinding
import com.lorvivia.lorvivia_parallax.databinding.ItemParagraphBinding
import com.lorvivia.lorvivia_parallax.databinding.RowListBinding
import com.lorvivia.lorvivia_parallax.internal.htmlrecycler.adapter.DefaultElementsAdapter
import com.lorvivia.lorvivia_parallax.internal.htmlrecycler.adapter.ElementsAdapter
import com.lorvivia.lorvivia_parallax.internal.htmlrecycler.adapter.OrderedListViewHolder
import com.lorvivia.lorvivia_parallax.internal.htmlrecycler.elements.Element
import com.lorvivia.lorvivia_parallax.internal.htmlrecycler.elements.ElementType
import com.lorvivia.lorvivia_parallax.internal.htmlrecycler.elements.Heading2Element
import com.lorvivia.lorvivia_parallax.internal.htmlrecycler.elements.OrderListElement
import com.lorvivia.lorvivia_parallax.internal.htmlrecycler.elements.ParagraphElement
import com.lorvivia.lorvivia_parallax.internal.htmlrecycler.model.StyledText
import com.lorvivia.lorvivia_parallax.internal.ktx.setVisible

/**
 * Both callbacks are optional, and this class never calls them itself; it only hands them to the
 * nested list adapters.
 */
class LicenceAdapter(
    private val onClick: ((key: Element, position: Int, view: View) -> Unit)? = null,
    private val onLinkClick: ((url: String) -> Unit)? = null
) : ElementsAdapter() {


    /**
     * Ordered and unordered lists both inflate RowListBinding into an OrderedListViewHolder, so
     * both are bound by the same branch. Any other type gets an empty item_blank row, so every
     * position still has a holder.
     */
    override fun onCreateElement(parent: ViewGroup, elementType: ElementType): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return when (elementType) {
            ElementType.Heading2 -> {
                val binding = ItemHeadingBinding.inflate(layoutInflater, parent, false)
                Heading2ViewHolder(binding)
            }
            ElementType.Paragraph -> {
                val binding = ItemParagraphBinding.inflate(layoutInflater, parent, false)
                ParagraphViewHolder(binding)
            }
            ElementType.OrderedList -> {
                val binding = RowListBinding.inflate(layoutInflater, parent, false)
                OrderedListViewHolder(binding)
            }
            ElementType.UnorderedList -> {
                val binding = RowListBinding.inflate(layoutInflater, parent, false)
                OrderedListViewHolder(binding)
            }
            else -> {
                val item = LayoutInflater.from(parent.context).inflate(R.layout.item_blank, parent, false)
                return BlankViewHolder(item)
            }
        }
    }

    /**
     * The casts rely on the holder class matching the element at the same position; a mismatch
     * would throw ClassCastException. A BlankViewHolder matches no branch and is left as inflated.
     */
    override fun onBindElement(holder: RecyclerView.ViewHolder, position: Int) {
        val element = elements[position]
        when (holder) {
            is Heading2ViewHolder -> holder.bind(element as Heading2Element)
            is ParagraphViewHolder -> holder.bind(element as ParagraphElement)
            is OrderedListViewHolder -> {
                // Each bind builds a new adapter and layout manager, so a recycled row drops its
                // earlier nested items and shows only this element's list.second. The cache size
                // keeps up to three off-screen nested item views for reuse.
                val recyclerView = holder.recyclerView
                val adapter = DefaultElementsAdapter(recyclerView.context, onClick, onLinkClick)
                recyclerView.setItemViewCacheSize(3)
                recyclerView.adapter = adapter
                recyclerView.layoutManager =
                    LinearLayoutManager(recyclerView.context, LinearLayoutManager.VERTICAL, false)
                adapter.addElements((element as OrderListElement).list.second)
            }
            is UnorderedListViewHolder -> {
                val recyclerView = holder.recyclerView
                val adapter = DefaultElementsAdapter(recyclerView.context, onClick, onLinkClick)
                recyclerView.setItemViewCacheSize(3)
                recyclerView.adapter = adapter
                recyclerView.layoutManager =
                    LinearLayoutManager(recyclerView.context, LinearLayoutManager.VERTICAL, false)
                adapter.addElements((element as OrderListElement).list.second)
            }
        }
    }

    inner class BlankViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    inner class ParagraphViewHolder(internal val binding: ItemParagraphBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(paragraphElement: ParagraphElement) {
            // A paragraph with empty text is hidden instead of shown as a blank text view.
            if (paragraphElement.paragraph.text.isNotEmpty()) {
                binding.tvParagraph.setVisible(true)
                binding.tvParagraph.text = paragraphElement.paragraph.setupLinks()
            } else {
                binding.tvParagraph.setVisible(false)
            }
        }

        /**
         * Spans are set on the StyledText's own SpannableString, so the returned value is that
         * same object, now carrying the spans. indexOf finds only the first match of each link
         * phrase. For example, phrase "Terms" in "Read Terms now" gives start 5 and end 10. A
         * phrase not in the text gives start -1, and configureTermsOfUse then skips it.
         */
        private fun StyledText.setupLinks(): SpannableString {
            val startAppSpan = text
            for (linkPair in listOfLinks) {
                val spanStartIndex: Int = text.indexOf(linkPair.first)
                val spanEndIndex: Int = spanStartIndex + linkPair.first.length
                configureTermsOfUse(spanStartIndex, spanEndIndex, startAppSpan)
            }
            return startAppSpan
        }

        /**
         * The -1 check keeps an unfound phrase from setting a span at an invalid index.
         * SPAN_EXCLUSIVE_EXCLUSIVE stops text inserted at either edge from joining the span. The
         * white ForegroundColorSpan covers the same range as the ClickableSpan.
         */
        private fun configureTermsOfUse(spanStartIndex: Int, spanEndIndex: Int, startAppSpan: SpannableString) {
            if (spanStartIndex != -1) {
                val clickableTermsOfUse: ClickableSpan = object : ClickableSpan() {
                    override fun onClick(view: View) {
                    }
                }
                startAppSpan.setSpan(clickableTermsOfUse, spanStartIndex, spanEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                startAppSpan.setSpan(
                    ForegroundColorSpan(Color.WHITE),
                    spanStartIndex,
                    spanEndIndex,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }

    }

    /**
     * Fills a second-level heading row with the element's text.
     */
    inner class Heading2ViewHolder(private val binding: ItemHeadingBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(headerElement: Heading2Element) {
            binding.tvHeader.text = headerElement.text
        }
    }
}
