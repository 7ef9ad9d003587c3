/*
 * Exposes one Cicerone's router and navigator holder, so screens issue commands through the router
 * while an attached navigator executes them.
 */
package com.lorvivia.lorvivia_parallax.internal.injection.module

import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.NavigatorHolder
import com.github.terrakok.cicerone.Router
import com.lorvivia.lorvivia_parallax.internal.injection.PerApplication

import dagger.Module
import dagger.Provides

@Module
class NavigationModule {

    /**
     * Both provisions read from this single instance, which keeps router and holder paired.
     */
    private val cicerone: Cicerone<Router> = Cicerone.create()

    @PerApplication
    @Provides
    fun provideNavigatorHolder(): NavigatorHolder {
        return cicerone.getNavigatorHolder()
    }

    @PerApplication
    @Provides
    fun provideRouter(): Router {
        return cicerone.router
    }
}
