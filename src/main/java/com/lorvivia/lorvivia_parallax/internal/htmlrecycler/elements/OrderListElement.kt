/*
 * Holds a Pair of a String and a list of child Elements as one Element.
 */
package com.lorvivia.lorvivia_parallax.internal.htmlrecycler.elements

data class OrderListElement(val list: Pair<String, List<Element>>) : Element()
