/*
 * Holds one text string as a Paragraph subclass rather than an Element.
 */
package com.lorvivia.lorvivia_parallax.internal.htmlrecycler.elements

data class UnderLine(val text: String) : Paragraph()
