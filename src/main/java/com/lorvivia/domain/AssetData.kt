/*
 * Scene setup for one asset as a Parcelable value, bundling nested lighting, bloom and quality
 * settings so the whole object can be passed in a Bundle.
 */
package com.lorvivia.domain

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Every field is read-only except dynamicResolutionQuality, which callers may change after
 * creation; type defaults to DEFAULT, so isPro is false unless SPECIAL is passed.
 */
@Parcelize
data class AssetData(
    val id: Int,
    val modelFileName: String,
    val skyboxFileName: String?,
    val maxModelRotationAngle: Float,
    val maxSensorRotationAngle: Float,
    var dynamicResolutionQuality: AssetQualityLevel?,
    val lightMultipliers: LightMultipliers?,
    val directLight: AssetDirectLight?,
    val indirectLight: AssetIndirectLight?,
    val bloomOptions: AssetBloomOptions?,
    val type: Type = Type.DEFAULT
) : Parcelable {
    /** SPECIAL models need a subscription to be set. */
    val isPro: Boolean get() = type == Type.SPECIAL
}
