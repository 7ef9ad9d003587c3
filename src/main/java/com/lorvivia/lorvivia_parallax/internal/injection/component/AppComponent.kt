/*
 * Application-wide Dagger graph that assembles the listed modules and injects the application
 * object through the AndroidInjector contract. A caller builds it with the nested Builder, binding
 * the MainApplication instance first, and then calls inject on the DaggerApplication. Bindings
 * marked PerApplication are created once and reused for as long as this component lives, including
 * by every subcomponent generated from the activity and fragment modules.
 */
package com.lorvivia.lorvivia_parallax.internal.injection.component

import com.lorvivia.lorvivia_parallax.MainApplication
import com.lorvivia.lorvivia_parallax.analytics.Analytics
import com.lorvivia.lorvivia_parallax.internal.injection.DaggerApplication
import com.lorvivia.lorvivia_parallax.internal.injection.PerApplication
import com.lorvivia.lorvivia_parallax.internal.injection.module.ActivitiesModule
import com.lorvivia.lorvivia_parallax.internal.injection.module.AnalyticsModule
import com.lorvivia.lorvivia_parallax.internal.injection.module.AppModule
import com.lorvivia.lorvivia_parallax.internal.injection.module.CoroutineModule
import com.lorvivia.lorvivia_parallax.internal.injection.module.DataModule
import com.lorvivia.lorvivia_parallax.internal.injection.module.FragmentModule
import com.lorvivia.lorvivia_parallax.internal.injection.module.GainModule
import com.lorvivia.lorvivia_parallax.internal.injection.module.NavigationModule
import com.lorvivia.lorvivia_parallax.internal.injection.module.NetworkModule
import com.lorvivia.lorvivia_parallax.internal.injection.module.main.MainModule

import dagger.BindsInstance
import dagger.Component
import dagger.android.AndroidInjector
import dagger.android.support.AndroidSupportInjectionModule

/**
 * This is a Dagger component with the lifetime of the application.
 */
@PerApplication
@Component(
    modules = [
        AppModule::class,
        MainModule::class,
        CoroutineModule::class,
        ActivitiesModule::class,
        NavigationModule::class,
        FragmentModule::class,
        GainModule::class,
        NetworkModule::class,
        AnalyticsModule::class,
        DataModule::class,
        AndroidSupportInjectionModule::class
    ]
)
/**
 * Extending AndroidInjector supplies inject(DaggerApplication), which fills that object's injected
 * members from this graph.
 */
interface AppComponent : AndroidInjector<DaggerApplication> {
    /**
     * Exposed so callers can read the shared Analytics instance directly from the component,
     * without member injection.
     */
    val analytics: Analytics

    /**
     * Builds an [AppComponent] implementation from a provided instance of [MainApplication].
     */
    @Component.Builder
    interface Builder {
        /**
         * Makes the passed MainApplication available as a binding; AppModule maps it to Context
         * for the rest of the graph.
         */
        @BindsInstance fun application(application: MainApplication): Builder

        fun build(): AppComponent
    }
}
