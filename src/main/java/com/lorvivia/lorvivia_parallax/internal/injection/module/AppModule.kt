/*
 * Binds the application as the graph's Context and registers DownloadReceiver for dagger-android
 * injection.
 */
package com.lorvivia.lorvivia_parallax.internal.injection.module

import android.content.Context

import com.lorvivia.lorvivia_parallax.MainApplication
import com.lorvivia.lorvivia_parallax.internal.task.DownloadReceiver

import dagger.Binds
import dagger.Module
import dagger.android.AndroidInjectionModule
import dagger.android.ContributesAndroidInjector

@Module(includes = [AndroidInjectionModule::class])
abstract class AppModule {

    /**
     * Any Context requested from the graph is the MainApplication passed to the component builder,
     * not an activity context.
     */
    @Binds
    internal abstract fun bindContext(application: MainApplication): Context

    @ContributesAndroidInjector
    internal abstract fun downloadReceiver(): DownloadReceiver

}
