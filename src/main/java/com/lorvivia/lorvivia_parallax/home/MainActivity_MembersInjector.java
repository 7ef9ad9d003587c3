/*
 * Fills a MainActivity with navigation, billing, preferences, repository, its view model,
 * analytics, a router, ads and a permissions manager, plus the Android injector from its base
 * activity. The component passes ten providers to create. Each injectMembers call then asks every
 * provider once and writes the result into the matching field through a static injectX method. The
 * static methods are public, so a single field can be set without the other nine providers.
 */
package com.lorvivia.lorvivia_parallax.home;

import com.github.terrakok.cicerone.NavigatorHolder;
import com.github.terrakok.cicerone.Router;
import com.lorvivia.billing.Billing;
import com.lorvivia.data.repository.Repository;
import com.lorvivia.lorvivia_parallax.ads.Ads;
import com.lorvivia.lorvivia_parallax.analytics.Analytics;
import com.lorvivia.lorvivia_parallax.internal.preference.Preference;
import com.lorvivia.lorvivia_parallax.permissions.PermissionsManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  /**
   * Supplies the base activity's Android injector, which is written by
   * DaggerAppCompatActivity_MembersInjector rather than by a method in this class.
   */
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * NavigatorHolder and Router are Cicerone types: the router issues navigation commands, and the
   * holder is where a navigator is set to carry them out. Each is injected into its own field.
   */
  public final Provider<NavigatorHolder> navigatorHolderProvider;

  public final Provider<Billing> billingProvider;

  public final Provider<Preference> preferenceProvider;

  public final Provider<Repository> repositoryProvider;

  /**
   * The view model is built when injectMembers runs, not when this injector is created. Whether it
   * is a new or shared object depends on its binding.
   */
  public final Provider<MainActivityViewModel> viewModelProvider;

  public final Provider<Analytics> analyticsProvider;

  public final Provider<Router> routerProvider;

  public final Provider<Ads> adsProvider;

  public final Provider<PermissionsManager> permissionsManagerProvider;

  /**
   * Each of the ten parameters has a distinct type, so an argument in the wrong slot fails to
   * compile.
   */
  public MainActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<NavigatorHolder> navigatorHolderProvider,
      Provider<Billing> billingProvider,
      Provider<Preference> preferenceProvider,
      Provider<Repository> repositoryProvider,
      Provider<MainActivityViewModel> viewModelProvider,
      Provider<Analytics> analyticsProvider,
      Provider<Router> routerProvider,
      Provider<Ads> adsProvider,
      Provider<PermissionsManager> permissionsManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.navigatorHolderProvider = navigatorHolderProvider;
    this.billingProvider = billingProvider;
    this.preferenceProvider = preferenceProvider;
    this.repositoryProvider = repositoryProvider;
    this.viewModelProvider = viewModelProvider;
    this.analyticsProvider = analyticsProvider;
    this.routerProvider = routerProvider;
    this.adsProvider = adsProvider;
    this.permissionsManagerProvider = permissionsManagerProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<NavigatorHolder> navigatorHolderProvider,
      Provider<Billing> billingProvider,
      Provider<Preference> preferenceProvider,
      Provider<Repository> repositoryProvider,
      Provider<MainActivityViewModel> viewModelProvider,
      Provider<Analytics> analyticsProvider,
      Provider<Router> routerProvider,
      Provider<Ads> adsProvider,
      Provider<PermissionsManager> permissionsManagerProvider) {
    return new MainActivity_MembersInjector(androidInjectorProvider, navigatorHolderProvider, billingProvider, preferenceProvider, repositoryProvider, viewModelProvider, analyticsProvider, routerProvider, adsProvider, permissionsManagerProvider);
  }

  /**
   * The base Android injector is written first, then the activity's own fields in declaration
   * order. If a get() throws, the fields before it are set and the rest are left as they were.
   */
  @Override
  public void injectMembers(MainActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectNavigatorHolder(instance, navigatorHolderProvider.get());
    injectBilling(instance, billingProvider.get());
    injectPreference(instance, preferenceProvider.get());
    injectRepository(instance, repositoryProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectRouter(instance, routerProvider.get());
    injectAds(instance, adsProvider.get());
    injectPermissionsManager(instance, permissionsManagerProvider.get());
  }

  @InjectedFieldSignature("com.lorvivia.lorvivia_parallax.home.MainActivity.navigatorHolder")
  public static void injectNavigatorHolder(MainActivity instance,
      NavigatorHolder navigatorHolder) {
    // Each injectX is a plain field store with no null check, so none of the target fields can be
    // private in MainActivity.
    instance.navigatorHolder = navigatorHolder;
  }

  @InjectedFieldSignature("com.lorvivia.lorvivia_parallax.home.MainActivity.billing")
  public static void injectBilling(MainActivity instance, Billing billing) {
    instance.billing = billing;
  }

  @InjectedFieldSignature("com.lorvivia.lorvivia_parallax.home.MainActivity.preference")
  public static void injectPreference(MainActivity instance, Preference preference) {
    instance.preference = preference;
  }

  @InjectedFieldSignature("com.lorvivia.lorvivia_parallax.home.MainActivity.repository")
  public static void injectRepository(MainActivity instance, Repository repository) {
    instance.repository = repository;
  }

  /**
   * The view model is assigned exactly as the provider returned it. This injector does not go
   * through an androidx ViewModelProvider, so the object's lifetime follows its binding.
   */
  @InjectedFieldSignature("com.lorvivia.lorvivia_parallax.home.MainActivity.viewModel")
  public static void injectViewModel(MainActivity instance, MainActivityViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  @InjectedFieldSignature("com.lorvivia.lorvivia_parallax.home.MainActivity.analytics")
  public static void injectAnalytics(MainActivity instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("com.lorvivia.lorvivia_parallax.home.MainActivity.router")
  public static void injectRouter(MainActivity instance, Router router) {
    instance.router = router;
  }

  @InjectedFieldSignature("com.lorvivia.lorvivia_parallax.home.MainActivity.ads")
  public static void injectAds(MainActivity instance, Ads ads) {
    instance.ads = ads;
  }

  @InjectedFieldSignature("com.lorvivia.lorvivia_parallax.home.MainActivity.permissionsManager")
  public static void injectPermissionsManager(MainActivity instance,
      PermissionsManager permissionsManager) {
    // permissionsManager is the last field written. Code in MainActivity can rely on every
    // injected field only after injectMembers has returned.
    instance.permissionsManager = permissionsManager;
  }
}
