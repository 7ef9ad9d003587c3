/*
 * Wraps one image URL string as an Element; data class equality compares only that URL.
 */
package com.lorvivia.lorvivia_parallax.internal.htmlrecycler.elements

data class ImageElement(val ImageUrl: String) : Element()
