package com.lorvivia.lorvivia_parallax.internal.htmlrecycler.elements

/**
 * Paragraph subclass with no fields; as a plain class rather than a data class, each instance
 * equals only itself.
 */
class Unknown : Paragraph()
