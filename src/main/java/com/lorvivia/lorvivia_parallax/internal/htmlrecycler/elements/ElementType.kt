package com.lorvivia.lorvivia_parallax.internal.htmlrecycler.elements

/**
 * The row kinds of an ElementsAdapter; Unknown covers the elements it draws as blank rows.
 */
enum class ElementType {
    Paragraph,
    Heading2,
    OrderedList,
    UnorderedList,
    ListItem,
    Unknown
}
