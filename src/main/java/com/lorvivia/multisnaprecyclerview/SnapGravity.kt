package com.lorvivia.multisnaprecyclerview

/** Which edge of an item, or its center, is brought to the same place of the list when it snaps. */
enum class SnapGravity { START, CENTER, END }
