/*
 * Fills the injectable fields of a WallpaperRewardAdLoadingFragment from eight providers.
 * injectMembers sets the Android injector inherited from DaggerFragment first, then the base
 * fragment's six dependencies (preferences, repository, analytics, billing, ads, router), and the
 * fragment's own navigator field last. Each provider is queried once per injectMembers call, so
 * repeated injection can hand the fragment new instances if a provider is unscoped.
 */
package com.lorvivia.lorvivia_parallax.rewardad;

import com.github.terrakok.cicerone.Router;
import com.lorvivia.billing.Billing;
import com.lorvivia.data.repository.Repository;
import com.lorvivia.lorvivia_parallax.ads.Ads;
import com.lorvivia.lorvivia_parallax.ads.WallpaperRewardAdLoadingFragment;
import com.lorvivia.lorvivia_parallax.analytics.Analytics;
import com.lorvivia.lorvivia_parallax.internal.BaseFragment_MembersInjector;
import com.lorvivia.lorvivia_parallax.internal.preference.Preference;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class WallpaperRewardAdLoadingFragment_MembersInjector implements MembersInjector<WallpaperRewardAdLoadingFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Preference> prefsProvider;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<Billing> billingProvider;

  private final Provider<Ads> adsProvider;

  private final Provider<Router> routerProvider;

  /**
   * Kept apart from routerProvider though both yield Router; its value goes only to the fragment's
   * navigator field, never to the inherited router.
   */
  private final Provider<Router> navigatorProvider;

  /**
   * Only stores the providers; no dependency is requested until injectMembers runs.
   */
  public WallpaperRewardAdLoadingFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Preference> prefsProvider, Provider<Repository> repositoryProvider,
      Provider<Analytics> analyticsProvider, Provider<Billing> billingProvider,
      Provider<Ads> adsProvider, Provider<Router> routerProvider,
      Provider<Router> navigatorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.prefsProvider = prefsProvider;
    this.repositoryProvider = repositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.billingProvider = billingProvider;
    this.adsProvider = adsProvider;
    this.routerProvider = routerProvider;
    this.navigatorProvider = navigatorProvider;
  }

  /**
   * Arguments must keep the constructor's order: routerProvider and navigatorProvider share a
   * type, so swapping them would compile and silently cross the two routers.
   */
  public static MembersInjector<WallpaperRewardAdLoadingFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Preference> prefsProvider, Provider<Repository> repositoryProvider,
      Provider<Analytics> analyticsProvider, Provider<Billing> billingProvider,
      Provider<Ads> adsProvider, Provider<Router> routerProvider,
      Provider<Router> navigatorProvider) {
    return new WallpaperRewardAdLoadingFragment_MembersInjector(androidInjectorProvider, prefsProvider, repositoryProvider, analyticsProvider, billingProvider, adsProvider, routerProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(WallpaperRewardAdLoadingFragment instance) {
    // Inherited fields are filled before the subclass field, so all base dependencies are present
    // once navigator is assigned.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectPrefs(instance, prefsProvider.get());
    BaseFragment_MembersInjector.injectRepository(instance, repositoryProvider.get());
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseFragment_MembersInjector.injectBilling(instance, billingProvider.get());
    BaseFragment_MembersInjector.injectAds(instance, adsProvider.get());
    BaseFragment_MembersInjector.injectRouter(instance, routerProvider.get());
    // The only dependency specific to this fragment.
    injectNavigator(instance, navigatorProvider.get());
  }

  /**
   * Writes straight to the field with no null check, so the navigator field must be non-private
   * and reachable from this package for this to compile.
   */
  public static void injectNavigator(WallpaperRewardAdLoadingFragment instance, Router navigator) {
    instance.navigator = navigator;
  }
}
