/*
 * Carries a raw HTML string as one Element, kept as text rather than parsed children.
 */
package com.lorvivia.lorvivia_parallax.internal.htmlrecycler.elements

data class SectionElement(val html: String) : Element()
