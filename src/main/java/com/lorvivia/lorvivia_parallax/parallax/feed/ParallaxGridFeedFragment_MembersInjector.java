/*
 * Fills the fields a ParallaxGridFeedFragment needs: the Android injector from the Dagger fragment
 * base class, five base fragment fields, and its own feed view model. Each of the seven values
 * comes from a stored provider and is fetched again every time injectMembers runs. The base class
 * fields are set through the base classes' own injector helpers, so only the viewModel setter is
 * defined here. That field is written by direct access from this package, so it cannot be private.
 */
package com.lorvivia.lorvivia_parallax.parallax.feed;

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

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ParallaxGridFeedFragment_MembersInjector implements MembersInjector<ParallaxGridFeedFragment> {
  // Feeds DaggerFragment_MembersInjector. It is kept with the other providers so that one
  // injectMembers call covers every level of the class hierarchy.
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<Preference> preferenceProvider;

  public final Provider<Repository> repositoryProvider;

  public final Provider<Analytics> analyticsProvider;

  public final Provider<Billing> billingProvider;

  public final Provider<Ads> adsProvider;

  // Each injectMembers call asks this provider again, so whether fragments share one view model
  // depends on how this provider is bound.
  public final Provider<ParallaxFeedViewModel> viewModelProvider;

  public ParallaxGridFeedFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Preference> preferenceProvider, Provider<Repository> repositoryProvider,
      Provider<Analytics> analyticsProvider, Provider<Billing> billingProvider,
      Provider<Ads> adsProvider, Provider<ParallaxFeedViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.preferenceProvider = preferenceProvider;
    this.repositoryProvider = repositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.billingProvider = billingProvider;
    this.adsProvider = adsProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<ParallaxGridFeedFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Preference> preferenceProvider, Provider<Repository> repositoryProvider,
      Provider<Analytics> analyticsProvider, Provider<Billing> billingProvider,
      Provider<Ads> adsProvider, Provider<ParallaxFeedViewModel> viewModelProvider) {
    return new ParallaxGridFeedFragment_MembersInjector(androidInjectorProvider, preferenceProvider, repositoryProvider, analyticsProvider, billingProvider, adsProvider, viewModelProvider);
  }

  // Order runs from the base classes inward: first the Android injector, then the five base
  // fragment fields, and last the view model. If any provider throws, the fields that come after
  // it keep their previous values.
  @Override
  public void injectMembers(ParallaxGridFeedFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectPrefs(instance, preferenceProvider.get());
    BaseFragment_MembersInjector.injectRepository(instance, repositoryProvider.get());
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseFragment_MembersInjector.injectBilling(instance, billingProvider.get());
    BaseFragment_MembersInjector.injectAds(instance, adsProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  // Sets only viewModel, so a caller can replace that one field without running the whole
  // injection.
  @InjectedFieldSignature("com.lorvivia.lorvivia_parallax.parallax.feed.ParallaxGridFeedFragment.viewModel")
  public static void injectViewModel(ParallaxGridFeedFragment instance,
      ParallaxFeedViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
