/*
 * Fills a MainPagerFragment with the base fragment services and two fields of its own: a
 * Preference and the download_state LiveData. injectMembers works from the outermost base inward:
 * the Android injector, then the five BaseFragment fields, then preference and
 * downloadStateLiveData through this class's static methods. The Preference type is requested
 * twice, once for the base field prefs and once for this class's field preference.
 */
package com.lorvivia.lorvivia_parallax.home;

import androidx.lifecycle.MutableLiveData;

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

import javax.inject.Named;

@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class MainPagerFragment_MembersInjector implements MembersInjector<MainPagerFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Feeds the base class field prefs. preferenceProvider below feeds this class's field
   * preference, and each provider is asked separately. The two fields therefore hold the same
   * object only if the binding returns the same one.
   */
  public final Provider<Preference> prefsProvider;

  public final Provider<Repository> repositoryProvider;

  public final Provider<Analytics> analyticsProvider;

  public final Provider<Billing> billingProvider;

  public final Provider<Ads> adsProvider;

  public final Provider<Preference> preferenceProvider;

  public final Provider<MutableLiveData<DownloadState>> downloadStateLiveDataProvider;

  /**
   * prefsProvider and preferenceProvider share the type Provider<Preference>, so swapping them
   * still compiles. Their order must match create and the order the component passes them.
   */
  public MainPagerFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Preference> prefsProvider,
      Provider<Repository> repositoryProvider,
      Provider<Analytics> analyticsProvider,
      Provider<Billing> billingProvider,
      Provider<Ads> adsProvider,
      Provider<Preference> preferenceProvider,
      Provider<MutableLiveData<DownloadState>> downloadStateLiveDataProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.prefsProvider = prefsProvider;
    this.repositoryProvider = repositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.billingProvider = billingProvider;
    this.adsProvider = adsProvider;
    this.preferenceProvider = preferenceProvider;
    this.downloadStateLiveDataProvider = downloadStateLiveDataProvider;
  }

  public static MembersInjector<MainPagerFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Preference> prefsProvider,
      Provider<Repository> repositoryProvider,
      Provider<Analytics> analyticsProvider,
      Provider<Billing> billingProvider,
      Provider<Ads> adsProvider,
      Provider<Preference> preferenceProvider,
      Provider<MutableLiveData<DownloadState>> downloadStateLiveDataProvider) {
    return new MainPagerFragment_MembersInjector(androidInjectorProvider, prefsProvider, repositoryProvider, analyticsProvider, billingProvider, adsProvider, preferenceProvider, downloadStateLiveDataProvider);
  }

  /**
   * Eight get() calls run in a fixed order. If one throws midway, the later fields stay unset.
   */
  @Override
  public void injectMembers(MainPagerFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectPrefs(instance, prefsProvider.get());
    BaseFragment_MembersInjector.injectRepository(instance, repositoryProvider.get());
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseFragment_MembersInjector.injectBilling(instance, billingProvider.get());
    BaseFragment_MembersInjector.injectAds(instance, adsProvider.get());
    // This second Preference lookup happens only after all base fields have been set.
    injectPreference(instance, preferenceProvider.get());
    injectDownloadStateLiveData(instance, downloadStateLiveDataProvider.get());
  }

  @InjectedFieldSignature("com.lorvivia.lorvivia_parallax.home.MainPagerFragment.preference")
  public static void injectPreference(MainPagerFragment instance, Preference preference) {
    instance.preference = preference;
  }

  @InjectedFieldSignature("com.lorvivia.lorvivia_parallax.home.MainPagerFragment.downloadStateLiveData")
  @Named("download_state")
  public static void injectDownloadStateLiveData(MainPagerFragment instance,
      MutableLiveData<DownloadState> downloadStateLiveData) {
    // Stores the provider's LiveData as returned. The download_state qualifier on this method
    // selects which MutableLiveData<DownloadState> binding supplies it.
    instance.downloadStateLiveData = downloadStateLiveData;
  }
}
