package com.lorvivia.data.api

import com.lorvivia.domain.Resolution

/**
 * size is the file size in bytes.
 */
data class ApiImageVariation(val url: String, val resolution: Resolution, val size: Long)
