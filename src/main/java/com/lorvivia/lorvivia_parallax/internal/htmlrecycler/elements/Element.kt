package com.lorvivia.lorvivia_parallax.internal.htmlrecycler.elements

/**
 * One block of a rendered document; ElementsAdapter gives each kind its ElementType.
 */
abstract class Element
