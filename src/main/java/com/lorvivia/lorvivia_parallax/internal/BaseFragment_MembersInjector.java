/*
 * Fills the injectable fields of a BaseFragment from six providers held by the injector. The
 * providers arrive through the constructor or the static create method, and injectMembers pulls
 * one value from each. The Android injector goes to the DaggerFragment injector, and the other
 * five go to the static setters below, which write straight into the fragment's fields.
 */
package com.lorvivia.lorvivia_parallax.internal;

import com.lorvivia.billing.Billing;
import com.lorvivia.data.repository.Repository;
import com.lorvivia.lorvivia_parallax.ads.Ads;
import com.lorvivia.lorvivia_parallax.analytics.Analytics;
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
public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
  /**
   * Supplies the dispatching injector that the parent DaggerFragment field receives; the other
   * five providers feed fields declared on BaseFragment itself.
   */
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<Preference> prefsProvider;

  public final Provider<Repository> repositoryProvider;

  public final Provider<Analytics> analyticsProvider;

  public final Provider<Billing> billingProvider;

  public final Provider<Ads> adsProvider;

  /**
   * Stores the providers without calling them, so nothing is resolved until injectMembers runs.
   */
  public BaseFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Preference> prefsProvider,
      Provider<Repository> repositoryProvider,
      Provider<Analytics> analyticsProvider,
      Provider<Billing> billingProvider,
      Provider<Ads> adsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.prefsProvider = prefsProvider;
    this.repositoryProvider = repositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.billingProvider = billingProvider;
    this.adsProvider = adsProvider;
  }

  /**
   * Static entry point that does the same as the constructor and returns the injector under its
   * interface type.
   */
  public static MembersInjector<BaseFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Preference> prefsProvider,
      Provider<Repository> repositoryProvider,
      Provider<Analytics> analyticsProvider,
      Provider<Billing> billingProvider,
      Provider<Ads> adsProvider) {
    return new BaseFragment_MembersInjector(androidInjectorProvider, prefsProvider, repositoryProvider, analyticsProvider, billingProvider, adsProvider);
  }

  /**
   * Calls get on each provider once per injection, so whether two fragments share an object
   * depends on what each provider returns. The parent's androidInjector field is set before
   * BaseFragment's own fields.
   */
  @Override
  public void injectMembers(BaseFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPrefs(instance, prefsProvider.get());
    injectRepository(instance, repositoryProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectBilling(instance, billingProvider.get());
    injectAds(instance, adsProvider.get());
  }

  /**
   * Each static setter assigns directly with no null check, and its annotation records which field
   * it writes, so a single field can be set without running the whole injection.
   */
  @InjectedFieldSignature("com.lorvivia.lorvivia_parallax.internal.BaseFragment.prefs")
  public static void injectPrefs(BaseFragment instance, Preference prefs) {
    instance.prefs = prefs;
  }

  @InjectedFieldSignature("com.lorvivia.lorvivia_parallax.internal.BaseFragment.repository")
  public static void injectRepository(BaseFragment instance, Repository repository) {
    instance.repository = repository;
  }

  @InjectedFieldSignature("com.lorvivia.lorvivia_parallax.internal.BaseFragment.analytics")
  public static void injectAnalytics(BaseFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("com.lorvivia.lorvivia_parallax.internal.BaseFragment.billing")
  public static void injectBilling(BaseFragment instance, Billing billing) {
    instance.billing = billing;
  }

  @InjectedFieldSignature("com.lorvivia.lorvivia_parallax.internal.BaseFragment.ads")
  public static void injectAds(BaseFragment instance, Ads ads) {
    instance.ads = ads;
  }
}
