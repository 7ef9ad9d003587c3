/*
 * Builds the single OkHttpClient that Repository and Billing receive as their HTTP client.
 */
package com.lorvivia.lorvivia_parallax.internal.injection.module

import com.lorvivia.core.utils.Network
import com.lorvivia.lorvivia_parallax.internal.injection.PerApplication

import dagger.Module
import dagger.Provides

import okhttp3.OkHttpClient

@Module
class NetworkModule {

    @PerApplication
    @Provides
    internal fun okHttpClient(): OkHttpClient =
        Network.okHttpClient(true).build()
}
