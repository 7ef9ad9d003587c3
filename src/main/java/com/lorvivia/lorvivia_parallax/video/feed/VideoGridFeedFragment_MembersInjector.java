/*
 * Fills the injectable fields of a VideoGridFeedFragment from seven providers kept by the injector
 * object. Each injectMembers call takes one value from every provider and writes it into the
 * fragment. It sets the android injector field from DaggerFragment first, then the five
 * BaseFragment fields, and last the fragment's own viewModel. The layout matches the
 * VideoFeedFragment injector, including the VideoFeedViewModel type of the viewModel field.
 */
package com.lorvivia.lorvivia_parallax.video.feed;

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

/**
 * No qualifier annotations are involved in any of the seven dependencies.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VideoGridFeedFragment_MembersInjector implements MembersInjector<VideoGridFeedFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<Preference> prefsProvider;

  public final Provider<Repository> repositoryProvider;

  public final Provider<Analytics> analyticsProvider;

  public final Provider<Billing> billingProvider;

  public final Provider<Ads> adsProvider;

  // Both feed fragments request VideoFeedViewModel. Whether they receive the same object or
  // separate ones depends on the binding behind this provider.
  public final Provider<VideoFeedViewModel> viewModelProvider;

  public VideoGridFeedFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Preference> prefsProvider,
      Provider<Repository> repositoryProvider,
      Provider<Analytics> analyticsProvider,
      Provider<Billing> billingProvider,
      Provider<Ads> adsProvider,
      Provider<VideoFeedViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.prefsProvider = prefsProvider;
    this.repositoryProvider = repositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.billingProvider = billingProvider;
    this.adsProvider = adsProvider;
    this.viewModelProvider = viewModelProvider;
  }

  // Does the same as the constructor, but the result is typed as the MembersInjector interface.
  public static MembersInjector<VideoGridFeedFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Preference> prefsProvider, Provider<Repository> repositoryProvider,
      Provider<Analytics> analyticsProvider, Provider<Billing> billingProvider,
      Provider<Ads> adsProvider, Provider<VideoFeedViewModel> viewModelProvider) {
    return new VideoGridFeedFragment_MembersInjector(androidInjectorProvider, prefsProvider, repositoryProvider, analyticsProvider, billingProvider, adsProvider, viewModelProvider);
  }

  // Resolves every provider exactly once per call, in assignment order. If a provider throws, the
  // fields after it stay unset while the earlier ones are already written.
  @Override
  public void injectMembers(VideoGridFeedFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectPrefs(instance, prefsProvider.get());
    BaseFragment_MembersInjector.injectRepository(instance, repositoryProvider.get());
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseFragment_MembersInjector.injectBilling(instance, billingProvider.get());
    BaseFragment_MembersInjector.injectAds(instance, adsProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  // The annotation names the exact field written below. The direct assignment requires
  // VideoGridFeedFragment.viewModel to be reachable from this package.
  @InjectedFieldSignature("com.lorvivia.lorvivia_parallax.video.feed.VideoGridFeedFragment.viewModel")
  public static void injectViewModel(VideoGridFeedFragment instance, VideoFeedViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
