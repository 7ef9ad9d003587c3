/*
 * Fills LicenceAdapter with heading, paragraph and ordered-list elements and reads the rows it
 * binds. A list element's row holds a nested RecyclerView, so that inner list has to be laid out
 * separately before its rows exist. laidOut and text give every test the same steps for this.
 */
package com.lorvivia.lorvivia_parallax.internal.adapter

import android.app.Activity
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorvivia.lorvivia_parallax.R
import com.lorvivia.lorvivia_parallax.internal.htmlrecycler.elements.Heading2Element
import com.lorvivia.lorvivia_parallax.internal.htmlrecycler.elements.ListItemElement
import com.lorvivia.lorvivia_parallax.internal.htmlrecycler.elements.OrderListElement
import com.lorvivia.lorvivia_parallax.internal.htmlrecycler.elements.ParagraphElement
import com.lorvivia.lorvivia_parallax.internal.htmlrecycler.model.StyledText
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LicenceAdapterTest {

    /**
     * Rows only get view holders once the list is laid out; measure(0, 0) passes unspecified specs
     * and layout gives a 1000 by 3000 area.
     */
    private fun RecyclerView.laidOut() = apply { measure(0, 0); layout(0, 0, 1000, 3000) }

    /**
     * Fails the test if the row at that position was not laid out or has no TextView with this id.
     */
    private fun RecyclerView.text(position: Int, id: Int) =
        findViewHolderForAdapterPosition(position)!!.itemView.findViewById<TextView>(id)!!.text.toString()

    @Test
    fun listsHeadingsParagraphsAndLists() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val adapter = LicenceAdapter()
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity); this.adapter = adapter }
        // Three elements give rows at positions 0 (heading), 1 (paragraph) and 2 (list).
        adapter.addElements(listOf(
            Heading2Element("Licence"),
            ParagraphElement(StyledText(SpannableString("Read the terms"), listOf("terms" to "https://terms.example"))),
            OrderListElement("" to listOf(ListItemElement(listOf(ParagraphElement(StyledText(SpannableString("First item"))))))),
        ))
        list.laidOut()

        assertEquals("Licence", list.text(0, R.id.tv_header))
        assertEquals("Read the terms", list.text(1, R.id.tv_paragraph))
        // The list row holds its own RecyclerView, which must be laid out before its rows can be
        // read.
        val items = (list.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<RecyclerView>(R.id.recycler_view)!!).laidOut()
        assertEquals("First item", items.text(0, R.id.tv_paragraph))
    }

    @Test
    fun aLinkInAListItemGivesItsUrlToTheLinkHandler() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val clicked = mutableListOf<String>()
        // The link handler receives the link's URL; here it is saved so the test can check it.
        val adapter = LicenceAdapter(onLinkClick = { clicked += it })
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity); this.adapter = adapter }
        val item = ParagraphElement(StyledText(SpannableString("See the terms"), listOf("terms" to "https://terms.example")))
        adapter.addElements(listOf(OrderListElement("" to listOf(ListItemElement(listOf(item))))))
        list.laidOut()

        val items = list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<RecyclerView>(R.id.recycler_view)!!.laidOut()
        val row = items.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tv_paragraph)!!
        val text = row.text as Spanned
        // single() requires exactly one ClickableSpan over the row's text, and onClick is called
        // on it directly instead of by touch.
        text.getSpans(0, text.length, ClickableSpan::class.java).single().onClick(row)
        assertEquals(listOf("https://terms.example"), clicked)
    }
}
