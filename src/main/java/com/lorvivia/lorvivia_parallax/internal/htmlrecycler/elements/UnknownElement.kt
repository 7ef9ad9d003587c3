package com.lorvivia.lorvivia_parallax.internal.htmlrecycler.elements

/**
 * Keeps a raw HTML string as an Element; same field shape as SectionElement, but never equal to
 * it.
 */
data class UnknownElement(val html: String) : Element()
