/*
 * Connects the subscription screen to Dagger: an Android injector for SubscriptionFragment in the
 * per-fragment scope, and SubscriptionViewModel put in the ViewModel map under its own class key.
 */
package com.lorvivia.lorvivia_parallax.subscription

import androidx.lifecycle.ViewModel
import com.lorvivia.lorvivia_parallax.internal.injection.PerActivity
import com.lorvivia.lorvivia_parallax.internal.injection.PerFragment
import com.lorvivia.lorvivia_parallax.internal.injection.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

@Module
abstract class SubscriptionModule {

    @PerFragment
    @ContributesAndroidInjector
    internal abstract fun subscriptionFragment(): SubscriptionFragment

    @PerActivity
    @Binds
    @IntoMap
    @ViewModelKey(SubscriptionViewModel::class)
    abstract fun subscriptionViewModel(model: SubscriptionViewModel): ViewModel
}
