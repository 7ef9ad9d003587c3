package com.lorvivia.domain

/**
 * Passed between screens as its ordinal, so keep the order.
 */
enum class ParallaxPreviewMode {
    FREE,
    PREMIUM
}
