/*
 * Binds a content value to a TextView, writing only TEXT values. Clearing empties the text before
 * the base clear runs, and matchesText treats any non-TEXT value as already matching.
 */
package com.yandex.mobile.ads.impl

import android.widget.TextView

internal class TextViewBinder(view: TextView): ViewValueBinder<TextView, ContentValue>(view) {

    override fun clear(view: TextView) {
        view.text = ""
        super.clear(view)
    }

    override fun matches(view: TextView, value: ContentValue): Boolean {
        return matchesText(view, value)
    }

    override fun bind(view: TextView, value: ContentValue) {
        when (value.type) {
            ContentValue.Type.TEXT -> {
                view.text = value.text
            }
            else -> { }
        }
    }

    companion object {

        fun matchesText(view: TextView, value: ContentValue): Boolean {
            return when (value.type) {
                ContentValue.Type.TEXT -> {
                    // The view's text is compared as a plain string, so styled text with the same
                    // characters still matches.
                    view.text.toString() == value.text
                }
                else -> true
            }
        }
    }
}
