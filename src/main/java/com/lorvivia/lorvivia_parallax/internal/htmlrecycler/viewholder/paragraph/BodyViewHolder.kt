/*
 * Holds a row view for body paragraph items and looks up its paragraph TextView once, when the
 * holder is created.
 */
package com.lorvivia.lorvivia_parallax.internal.htmlrecycler.viewholder.paragraph

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.lorvivia.lorvivia_parallax.R

class BodyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val rootView: View = view
    val paragraphText = view.findViewById<TextView>(R.id.paragraph)
}
