package com.lorvivia.multisnaprecyclerview

interface OnSnapListener {
    /** [position] is the adapter position of the item the list came to rest on. */
    fun snapped(position: Int)
}
