/*
 * Fills the injectable fields of a Wallpaper3DFragment, taking one value from each of eight
 * providers per injectMembers call. The dagger.android injector goes first, then the five fields
 * of the base fragment through BaseFragment_MembersInjector, then the fragment's own two fields.
 * Superclass state is therefore set before subclass state. The static inject methods write the
 * fields directly, so those fields must be visible from this package.
 */
package com.lorvivia.lorvivia_parallax.wallpaper3d;

import com.lorvivia.billing.Billing;
import com.lorvivia.data.repository.Repository;
import com.lorvivia.lorvivia_parallax.ads.Ads;
import com.lorvivia.lorvivia_parallax.analytics.Analytics;
import com.lorvivia.lorvivia_parallax.internal.BaseFragment_MembersInjector;
import com.lorvivia.lorvivia_parallax.internal.preference.Preference;
import com.lorvivia.lorvivia_parallax.internal.util.FullscreenManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class Wallpaper3DFragment_MembersInjector implements MembersInjector<Wallpaper3DFragment> {
  /**
   * Provides the DispatchingAndroidInjector that the fragment, as a DaggerFragment, uses to inject
   * its own child fragments.
   */
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<Preference> preferenceProvider;

  public final Provider<Repository> repositoryProvider;

  public final Provider<Analytics> analyticsProvider;

  public final Provider<Billing> billingProvider;

  public final Provider<Ads> adsProvider;

  /**
   * Held as a provider rather than an instance, so the view model is obtained only when
   * injectMembers runs. It is obtained anew on each call unless its binding is scoped.
   */
  public final Provider<Wallpaper3DViewModel> viewModelProvider;

  public final Provider<FullscreenManager> fullscreenManagerProvider;

  public Wallpaper3DFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Preference> preferenceProvider, Provider<Repository> repositoryProvider,
      Provider<Analytics> analyticsProvider, Provider<Billing> billingProvider,
      Provider<Ads> adsProvider, Provider<Wallpaper3DViewModel> viewModelProvider,
      Provider<FullscreenManager> fullscreenManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.preferenceProvider = preferenceProvider;
    this.repositoryProvider = repositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.billingProvider = billingProvider;
    this.adsProvider = adsProvider;
    this.viewModelProvider = viewModelProvider;
    this.fullscreenManagerProvider = fullscreenManagerProvider;
  }

  /**
   * Only stores the providers. Nothing is resolved until injectMembers is called.
   */
  public static MembersInjector<Wallpaper3DFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Preference> preferenceProvider, Provider<Repository> repositoryProvider,
      Provider<Analytics> analyticsProvider, Provider<Billing> billingProvider,
      Provider<Ads> adsProvider, Provider<Wallpaper3DViewModel> viewModelProvider,
      Provider<FullscreenManager> fullscreenManagerProvider) {
    return new Wallpaper3DFragment_MembersInjector(androidInjectorProvider, preferenceProvider, repositoryProvider, analyticsProvider, billingProvider, adsProvider, viewModelProvider, fullscreenManagerProvider);
  }

  @Override
  public void injectMembers(Wallpaper3DFragment instance) {
    // The order follows the class hierarchy: the DaggerFragment field first, then the BaseFragment
    // fields, then this fragment's own fields.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectPrefs(instance, preferenceProvider.get());
    BaseFragment_MembersInjector.injectRepository(instance, repositoryProvider.get());
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseFragment_MembersInjector.injectBilling(instance, billingProvider.get());
    BaseFragment_MembersInjector.injectAds(instance, adsProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectFullscreenManager(instance, fullscreenManagerProvider.get());
  }

  /**
   * The annotation records which field this method writes. The plain assignment requires viewModel
   * to be non-private and reachable from this package.
   */
  @InjectedFieldSignature("com.lorvivia.lorvivia_parallax.wallpaper3d.Wallpaper3DFragment.viewModel")
  public static void injectViewModel(Wallpaper3DFragment instance, Wallpaper3DViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * Writes fullscreenManager directly, under the same visibility requirement as injectViewModel.
   */
  @InjectedFieldSignature("com.lorvivia.lorvivia_parallax.wallpaper3d.Wallpaper3DFragment.fullscreenManager")
  public static void injectFullscreenManager(Wallpaper3DFragment instance,
      FullscreenManager fullscreenManager) {
    instance.fullscreenManager = fullscreenManager;
  }
}
