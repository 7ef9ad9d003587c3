package com.lorvivia.lorvivia_parallax.internal.injection.module

import android.util.Log

import com.lorvivia.lorvivia_parallax.internal.injection.PerApplication

import dagger.Module
import dagger.Provides

import kotlinx.coroutines.CoroutineExceptionHandler

@Module
class CoroutineModule {

    /**
     * Logs what a coroutine throws instead of letting it crash the app.
     */
    @PerApplication
    @Provides
    internal fun coroutineExceptionHandler(): CoroutineExceptionHandler =
        CoroutineExceptionHandler { context, throwable ->
            Log.e("CoroutineModule", "Uncaught in $context", throwable)
        }
}
