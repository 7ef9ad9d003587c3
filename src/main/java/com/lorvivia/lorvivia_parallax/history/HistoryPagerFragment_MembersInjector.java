/*
 * Fills a HistoryPagerFragment with the services held by its base fragment and with the
 * download-state LiveData. injectMembers works from the outermost base inward: first the Android
 * injector for the Dagger fragment base, then preferences, repository, analytics, billing and ads
 * through BaseFragment_MembersInjector, and last the fragment's own field. This class holds only
 * that last write. The other writes reuse the base injector's static methods, so changes to base
 * fields belong there.
 */
package com.lorvivia.lorvivia_parallax.history;

import androidx.lifecycle.MutableLiveData;

import com.lorvivia.billing.Billing;
import com.lorvivia.data.repository.Repository;
import com.lorvivia.lorvivia_parallax.ads.Ads;
import com.lorvivia.lorvivia_parallax.analytics.Analytics;
import com.lorvivia.lorvivia_parallax.home.DownloadState;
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

/**
 * Named is listed because the LiveData field below is qualified with the name download_state.
 */
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class HistoryPagerFragment_MembersInjector implements MembersInjector<HistoryPagerFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<Preference> preferenceProvider;

  public final Provider<Repository> repositoryProvider;

  public final Provider<Analytics> analyticsProvider;

  public final Provider<Billing> billingProvider;

  public final Provider<Ads> adsProvider;

  /**
   * This provider must supply the MutableLiveData<DownloadState> bound under the name
   * download_state. An unqualified binding of the same type does not satisfy the qualified field.
   */
  public final Provider<MutableLiveData<DownloadState>> downloadStateLiveDataProvider;

  /**
   * All seven parameters have different types, so an argument passed in the wrong slot fails to
   * compile instead of injecting the wrong object.
   */
  public HistoryPagerFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Preference> preferenceProvider,
      Provider<Repository> repositoryProvider,
      Provider<Analytics> analyticsProvider,
      Provider<Billing> billingProvider,
      Provider<Ads> adsProvider,
      Provider<MutableLiveData<DownloadState>> downloadStateLiveDataProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.preferenceProvider = preferenceProvider;
    this.repositoryProvider = repositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.billingProvider = billingProvider;
    this.adsProvider = adsProvider;
    this.downloadStateLiveDataProvider = downloadStateLiveDataProvider;
  }

  public static MembersInjector<HistoryPagerFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Preference> preferenceProvider,
      Provider<Repository> repositoryProvider,
      Provider<Analytics> analyticsProvider,
      Provider<Billing> billingProvider,
      Provider<Ads> adsProvider,
      Provider<MutableLiveData<DownloadState>> downloadStateLiveDataProvider) {
    return new HistoryPagerFragment_MembersInjector(androidInjectorProvider, preferenceProvider, repositoryProvider, analyticsProvider, billingProvider, adsProvider, downloadStateLiveDataProvider);
  }

  @Override
  public void injectMembers(HistoryPagerFragment instance) {
    // Base class fields are set before the subclass field. If a get() throws partway through, the
    // fields before it are set and the later ones stay unset.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectPrefs(instance, preferenceProvider.get());
    BaseFragment_MembersInjector.injectRepository(instance, repositoryProvider.get());
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseFragment_MembersInjector.injectBilling(instance, billingProvider.get());
    BaseFragment_MembersInjector.injectAds(instance, adsProvider.get());
    injectDownloadStateLiveData(instance, downloadStateLiveDataProvider.get());
  }

  @InjectedFieldSignature("com.lorvivia.lorvivia_parallax.history.HistoryPagerFragment.downloadStateLiveData")
  @Named("download_state")
  public static void injectDownloadStateLiveData(HistoryPagerFragment instance,
      MutableLiveData<DownloadState> downloadStateLiveData) {
    // Stores the object the provider returned. Whether other screens hold the same LiveData
    // depends on how download_state is bound, not on this method.
    instance.downloadStateLiveData = downloadStateLiveData;
  }
}
