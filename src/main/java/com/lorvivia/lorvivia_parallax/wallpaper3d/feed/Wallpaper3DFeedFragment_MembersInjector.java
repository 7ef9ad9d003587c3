/*
 * Fills the injectable fields of a Wallpaper3DFeedFragment from seven Dagger providers. The
 * constructor, or the static create method, only stores the providers. injectMembers then takes
 * one value from each provider in a fixed order and writes it onto the given instance: the Android
 * injector first, then the five shared fragment dependencies through BaseFragment_MembersInjector,
 * and the view model last. Every call to injectMembers calls get on each provider again, so how
 * the providers were bound decides whether the fragment receives fresh or shared objects.
 */
package com.lorvivia.lorvivia_parallax.wallpaper3d.feed;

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
public final class Wallpaper3DFeedFragment_MembersInjector implements MembersInjector<Wallpaper3DFeedFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<Preference> preferenceProvider;

  public final Provider<Repository> repositoryProvider;

  public final Provider<Analytics> analyticsProvider;

  public final Provider<Billing> billingProvider;

  public final Provider<Ads> adsProvider;

  public final Provider<Wallpaper3DFeedViewModel> viewModelProvider;

  public Wallpaper3DFeedFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Preference> preferenceProvider, Provider<Repository> repositoryProvider,
      Provider<Analytics> analyticsProvider, Provider<Billing> billingProvider,
      Provider<Ads> adsProvider, Provider<Wallpaper3DFeedViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.preferenceProvider = preferenceProvider;
    this.repositoryProvider = repositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.billingProvider = billingProvider;
    this.adsProvider = adsProvider;
    this.viewModelProvider = viewModelProvider;
  }

  /**
   * Static entry point that returns the same injector the public constructor builds, taking the
   * providers in the same seven-argument order.
   */
  public static MembersInjector<Wallpaper3DFeedFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Preference> preferenceProvider, Provider<Repository> repositoryProvider,
      Provider<Analytics> analyticsProvider, Provider<Billing> billingProvider,
      Provider<Ads> adsProvider, Provider<Wallpaper3DFeedViewModel> viewModelProvider) {
    return new Wallpaper3DFeedFragment_MembersInjector(androidInjectorProvider, preferenceProvider, repositoryProvider, analyticsProvider, billingProvider, adsProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(Wallpaper3DFeedFragment instance) {
    // Fields are filled from the DaggerFragment level down to this class, and the helpers accept
    // this instance only because it has those types. Any provider that throws stops injection
    // partway, leaving the later fields unset.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectPrefs(instance, preferenceProvider.get());
    BaseFragment_MembersInjector.injectRepository(instance, repositoryProvider.get());
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseFragment_MembersInjector.injectBilling(instance, billingProvider.get());
    BaseFragment_MembersInjector.injectAds(instance, adsProvider.get());
    // The view model provider resolves its own repository, billing and preference values through
    // separate get calls. The view model may therefore hold different objects from those injected
    // into the fragment above, unless the bindings share them.
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Static so it can set the field directly without an injector object; the annotation records
   * which field it targets.
   */
  @InjectedFieldSignature("com.lorvivia.lorvivia_parallax.wallpaper3d.feed.Wallpaper3DFeedFragment.viewModel")
  public static void injectViewModel(Wallpaper3DFeedFragment instance,
      Wallpaper3DFeedViewModel viewModel) {
    // A plain field write, so viewModel cannot be private and must be reachable from this package.
    instance.viewModel = viewModel;
  }
}
