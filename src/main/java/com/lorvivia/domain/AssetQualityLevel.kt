package com.lorvivia.domain

/**
 * Render resolution of a 3D wallpaper, from the lowest to none scaled down.
 */
enum class AssetQualityLevel {
    LOW,
    MEDIUM,
    HIGH,
    VERY_HIGH,
    ULTRA
}
