package com.lorvivia.lorvivia_parallax.internal.htmlrecycler.model

import android.text.SpannableString

/**
 * Paragraph text with its links: each pair is the linked words and their URL.
 */
data class StyledText(val text: SpannableString, val listOfLinks: List<Pair<String, String>> = emptyList())
