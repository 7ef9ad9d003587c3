/*
 * Supplies one Analytics per application component, built from the Context that AppModule binds to
 * the application.
 */
package com.lorvivia.lorvivia_parallax.internal.injection.module

import android.content.Context

import com.lorvivia.lorvivia_parallax.analytics.Analytics
import com.lorvivia.lorvivia_parallax.internal.injection.PerApplication

import dagger.Module
import dagger.Provides

@Module
class AnalyticsModule {
    @PerApplication
    @Provides
    internal fun provideAnalytics(context: Context): Analytics = Analytics(context)
}
