package com.lorvivia.domain

/**
 * Display type of a video wallpaper; SPECIAL ones form the premium feed.
 */
enum class Type {
    DEFAULT,
    SPECIAL
}
