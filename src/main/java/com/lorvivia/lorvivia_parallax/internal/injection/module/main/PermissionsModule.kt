/*
 * Supplies one app-scoped PermissionsManager built from the application Context and Preference.
 */
package com.lorvivia.lorvivia_parallax.internal.injection.module.main

import android.content.Context

import com.lorvivia.lorvivia_parallax.internal.injection.PerApplication
import com.lorvivia.lorvivia_parallax.internal.preference.Preference
import com.lorvivia.lorvivia_parallax.permissions.PermissionsManager

import dagger.Module
import dagger.Provides

@Module
class PermissionsModule {

    /**
     * The PerApplication scope shares one manager for the whole lifetime of the component.
     */
    @PerApplication
    @Provides
    internal fun permissionsManager(context: Context, preference: Preference): PermissionsManager =
        PermissionsManager(context, preference)
}
