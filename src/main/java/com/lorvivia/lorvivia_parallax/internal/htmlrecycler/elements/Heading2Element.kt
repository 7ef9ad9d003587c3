/*
 * A second-level heading; DefaultElementsAdapter shows its text without styling.
 */
package com.lorvivia.lorvivia_parallax.internal.htmlrecycler.elements

data class Heading2Element(val text: String) : Element()
