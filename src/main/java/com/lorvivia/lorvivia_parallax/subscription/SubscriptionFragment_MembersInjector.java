/*
 * Fills the injectable fields of a SubscriptionFragment from eight providers. injectMembers sets
 * the Android injector first, through the DaggerFragment helper. It then sets the five inherited
 * fields through BaseFragment_MembersInjector, and finally the fragment's own exHandler and
 * subscriptionViewModel fields. The view model is resolved last, after the exception handler, so a
 * failure in either provider's get() leaves the earlier fields already set.
 */
package com.lorvivia.lorvivia_parallax.subscription;

import com.lorvivia.billing.Billing;
import com.lorvivia.data.repository.Repository;
import com.lorvivia.lorvivia_parallax.ads.Ads;
import com.lorvivia.lorvivia_parallax.analytics.Analytics;
import com.lorvivia.lorvivia_parallax.internal.BaseFragment_MembersInjector;
import com.lorvivia.lorvivia_parallax.internal.preference.Preference;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import kotlinx.coroutines.CoroutineExceptionHandler;

@QualifierMetadata
@DaggerGenerated
public final class SubscriptionFragment_MembersInjector implements MembersInjector<SubscriptionFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<Preference> preferenceProvider;

  public final Provider<Repository> repositoryProvider;

  public final Provider<Analytics> analyticsProvider;

  public final Provider<Billing> billingProvider;

  public final Provider<Ads> adsProvider;

  /**
   * Kept apart from the base providers because exHandler is declared on SubscriptionFragment
   * itself, not inherited.
   */
  public final Provider<CoroutineExceptionHandler> exHandlerProvider;

  public final Provider<SubscriptionViewModel> subscriptionViewModelProvider;

  public SubscriptionFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Preference> preferenceProvider, Provider<Repository> repositoryProvider,
      Provider<Analytics> analyticsProvider, Provider<Billing> billingProvider,
      Provider<Ads> adsProvider, Provider<CoroutineExceptionHandler> exHandlerProvider,
      Provider<SubscriptionViewModel> subscriptionViewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.preferenceProvider = preferenceProvider;
    this.repositoryProvider = repositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.billingProvider = billingProvider;
    this.adsProvider = adsProvider;
    this.exHandlerProvider = exHandlerProvider;
    this.subscriptionViewModelProvider = subscriptionViewModelProvider;
  }

  /**
   * Parameter order here differs from FullPreviewFragment_MembersInjector, with exHandler before
   * the view model. Callers must follow this constructor's order, not the other injector's.
   */
  public static MembersInjector<SubscriptionFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Preference> preferenceProvider, Provider<Repository> repositoryProvider,
      Provider<Analytics> analyticsProvider, Provider<Billing> billingProvider,
      Provider<Ads> adsProvider, Provider<CoroutineExceptionHandler> exHandlerProvider,
      Provider<SubscriptionViewModel> subscriptionViewModelProvider) {
    return new SubscriptionFragment_MembersInjector(androidInjectorProvider, preferenceProvider, repositoryProvider, analyticsProvider, billingProvider, adsProvider, exHandlerProvider, subscriptionViewModelProvider);
  }

  @Override
  public void injectMembers(SubscriptionFragment instance) {
    // Inherited fields are set before the subclass fields, so any setter in the base chain has run
    // before exHandler and subscriptionViewModel are written.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectPrefs(instance, preferenceProvider.get());
    BaseFragment_MembersInjector.injectRepository(instance, repositoryProvider.get());
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseFragment_MembersInjector.injectBilling(instance, billingProvider.get());
    BaseFragment_MembersInjector.injectAds(instance, adsProvider.get());
    injectExHandler(instance, exHandlerProvider.get());
    // The SubscriptionViewModel provider is backed by SubscriptionViewModel_Factory, which itself
    // resolves a CoroutineExceptionHandler provider.
    injectSubscriptionViewModel(instance, subscriptionViewModelProvider.get());
  }

  @InjectedFieldSignature("com.lorvivia.lorvivia_parallax.subscription.SubscriptionFragment.exHandler")
  public static void injectExHandler(SubscriptionFragment instance,
      CoroutineExceptionHandler exHandler) {
    instance.exHandler = exHandler;
  }

  /**
   * Assigns the field directly, so subscriptionViewModel must stay visible to this package.
   */
  @InjectedFieldSignature("com.lorvivia.lorvivia_parallax.subscription.SubscriptionFragment.subscriptionViewModel")
  public static void injectSubscriptionViewModel(SubscriptionFragment instance,
      SubscriptionViewModel subscriptionViewModel) {
    instance.subscriptionViewModel = subscriptionViewModel;
  }
}
