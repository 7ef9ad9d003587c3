package com.lorvivia.lorvivia_parallax.permissions

import android.content.Context

import com.lorvivia.lorvivia_parallax.internal.preference.Preference

/**
 * The app's runtime permission requests; one instance per application (PermissionsModule).
 */
class PermissionsManager(
    val context: Context,
    val preference: Preference
)
