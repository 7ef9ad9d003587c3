/*
 * Registers which activities dagger-android can inject, giving each its own generated subcomponent
 * of the application graph.
 */
package com.lorvivia.lorvivia_parallax.internal.injection.module

import com.lorvivia.lorvivia_parallax.debugmenu.DebugMenu
import com.lorvivia.lorvivia_parallax.debugmenu.DebugYandexMediation
import com.lorvivia.lorvivia_parallax.documentation.WebViewActivity
import com.lorvivia.lorvivia_parallax.home.MainActivity
import com.lorvivia.lorvivia_parallax.internal.injection.PerActivity
import com.lorvivia.lorvivia_parallax.internal.injection.scope.MainScope
import com.lorvivia.lorvivia_parallax.settings.SettingsActivity
import com.lorvivia.lorvivia_parallax.subscription.SubscriptionModule

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class ActivitiesModule {
    /**
     * Scoped with both PerActivity and MainScope, and the only entry here that installs
     * SubscriptionModule, so those bindings exist only inside MainActivity's subcomponent.
     */
    @PerActivity
    @MainScope
    @ContributesAndroidInjector(modules = [SubscriptionModule::class])
    internal abstract fun contributeMainActivity(): MainActivity

    @PerActivity
    @ContributesAndroidInjector
    internal abstract fun webViewActivity(): WebViewActivity

    @PerActivity
    @ContributesAndroidInjector
    internal abstract fun debugMenu(): DebugMenu

    @PerActivity
    @ContributesAndroidInjector
    internal abstract fun debugYandexMediation(): DebugYandexMediation

    /**
     * Uses MainScope but not PerActivity, unlike the other activity entries.
     */
    @MainScope
    @ContributesAndroidInjector
    internal abstract fun contributeSettingsActivity(): SettingsActivity
}
