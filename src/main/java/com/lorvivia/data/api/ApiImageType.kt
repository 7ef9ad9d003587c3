/*
 * Keys of a video wallpaper's variation maps, which Gson reads by their lowercase names.
 */
package com.lorvivia.data.api

import com.google.gson.annotations.SerializedName

enum class ApiImageType {
    @SerializedName("preview") PREVIEW,
    @SerializedName("portrait") PORTRAIT,
    @SerializedName("landscape") LANDSCAPE,
    @SerializedName("original") ORIGINAL
}
