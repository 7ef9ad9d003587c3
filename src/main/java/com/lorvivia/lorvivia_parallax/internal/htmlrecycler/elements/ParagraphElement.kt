/*
 * Wraps one StyledText value as an Element; data class equality defers to StyledText's own equals.
 */
package com.lorvivia.lorvivia_parallax.internal.htmlrecycler.elements

import com.lorvivia.lorvivia_parallax.internal.htmlrecycler.model.StyledText

data class ParagraphElement(val paragraph: StyledText) : Element()
