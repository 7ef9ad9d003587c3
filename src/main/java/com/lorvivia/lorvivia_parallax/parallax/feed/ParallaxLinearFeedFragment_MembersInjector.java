/*
 * Fills a ParallaxLinearFeedFragment the same way as the grid feed injector: the Android injector,
 * the five base fragment fields and a ParallaxFeedViewModel. The constructor and create() just
 * store seven providers. injectMembers resolves each one on every call and writes the result
 * through the matching base class helper or the local setter. The fragment's viewModel field is
 * assigned from this package, so it cannot be private.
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
public final class ParallaxLinearFeedFragment_MembersInjector implements MembersInjector<ParallaxLinearFeedFragment> {
  // Used only for the base class's android injector field, which is set before anything else.
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<Preference> preferenceProvider;

  public final Provider<Repository> repositoryProvider;

  public final Provider<Analytics> analyticsProvider;

  public final Provider<Billing> billingProvider;

  public final Provider<Ads> adsProvider;

  // Provides the same view model type that the grid fragment gets. Whether the two fragments end
  // up with one shared instance depends on the provider they are given.
  public final Provider<ParallaxFeedViewModel> viewModelProvider;

  public ParallaxLinearFeedFragment_MembersInjector(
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

  public static MembersInjector<ParallaxLinearFeedFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Preference> preferenceProvider, Provider<Repository> repositoryProvider,
      Provider<Analytics> analyticsProvider, Provider<Billing> billingProvider,
      Provider<Ads> adsProvider, Provider<ParallaxFeedViewModel> viewModelProvider) {
    return new ParallaxLinearFeedFragment_MembersInjector(androidInjectorProvider, preferenceProvider, repositoryProvider, analyticsProvider, billingProvider, adsProvider, viewModelProvider);
  }

  // Values go to the base classes first and then to the fragment's own viewModel. A provider that
  // throws partway leaves every later field unchanged.
  @Override
  public void injectMembers(ParallaxLinearFeedFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectPrefs(instance, preferenceProvider.get());
    BaseFragment_MembersInjector.injectRepository(instance, repositoryProvider.get());
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseFragment_MembersInjector.injectBilling(instance, billingProvider.get());
    BaseFragment_MembersInjector.injectAds(instance, adsProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  // Writes the viewModel field directly. The InjectedFieldSignature must keep naming that field if
  // it is renamed.
  @InjectedFieldSignature("com.lorvivia.lorvivia_parallax.parallax.feed.ParallaxLinearFeedFragment.viewModel")
  public static void injectViewModel(ParallaxLinearFeedFragment instance,
      ParallaxFeedViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
