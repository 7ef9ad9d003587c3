/*
 * Same shape as OrderListElement, a String paired with child Elements, but a distinct type, so the
 * two never compare equal.
 */
package com.lorvivia.lorvivia_parallax.internal.htmlrecycler.elements

data class UnOrderListElement(val list: Pair<String, List<Element>>) : Element()
