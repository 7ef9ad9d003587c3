/*
 * Wraps a list of child Elements as one Element, so list items can nest further elements.
 */
package com.lorvivia.lorvivia_parallax.internal.htmlrecycler.elements

data class ListItemElement(val list: List<Element>) : Element()
