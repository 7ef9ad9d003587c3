/*
 * Roots a sealed hierarchy separate from Element; UnderLine and Unknown extend it, so a when over
 * its known subclasses can be exhaustive.
 */
package com.lorvivia.lorvivia_parallax.internal.htmlrecycler.elements

sealed class Paragraph
