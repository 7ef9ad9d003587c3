/*
 * Builds SubscriptionViewModel objects from four providers. get() resolves billing, analytics, the
 * exception handler and preference in that order and passes them to newInstance. The exception
 * handler goes to the view model's constructor, so the view model and SubscriptionFragment each
 * receive one from a CoroutineExceptionHandler provider.
 */
package com.lorvivia.lorvivia_parallax.subscription;

import com.lorvivia.billing.Billing;
import com.lorvivia.lorvivia_parallax.analytics.Analytics;
import com.lorvivia.lorvivia_parallax.internal.preference.Preference;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineExceptionHandler;

/**
 * The metadata records the PerActivity scope for this binding and no qualifiers.
 */
@ScopeMetadata("com.lorvivia.lorvivia_parallax.internal.injection.PerActivity")
@QualifierMetadata
@DaggerGenerated
public final class SubscriptionViewModel_Factory implements Factory<SubscriptionViewModel> {
  public final Provider<Billing> billingProvider;

  public final Provider<Analytics> analyticsProvider;

  public final Provider<CoroutineExceptionHandler> exHandlerProvider;

  public final Provider<Preference> preferenceProvider;

  public SubscriptionViewModel_Factory(Provider<Billing> billingProvider,
      Provider<Analytics> analyticsProvider,
      Provider<CoroutineExceptionHandler> exHandlerProvider,
      Provider<Preference> preferenceProvider) {
    this.billingProvider = billingProvider;
    this.analyticsProvider = analyticsProvider;
    this.exHandlerProvider = exHandlerProvider;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public SubscriptionViewModel get() {
    // The providers are resolved in constructor order. A failure in any one of them's get() stops
    // the call before the constructor runs.
    return newInstance(billingProvider.get(), analyticsProvider.get(), exHandlerProvider.get(), preferenceProvider.get());
  }

  public static SubscriptionViewModel_Factory create(Provider<Billing> billingProvider,
      Provider<Analytics> analyticsProvider, Provider<CoroutineExceptionHandler> exHandlerProvider,
      Provider<Preference> preferenceProvider) {
    return new SubscriptionViewModel_Factory(billingProvider, analyticsProvider, exHandlerProvider, preferenceProvider);
  }

  /**
   * Argument order is billing, analytics, exHandler, preference, and it must match the
   * SubscriptionViewModel constructor.
   */
  public static SubscriptionViewModel newInstance(Billing billing, Analytics analytics,
      CoroutineExceptionHandler exHandler, Preference preference) {
    return new SubscriptionViewModel(billing, analytics, exHandler, preference);
  }
}
