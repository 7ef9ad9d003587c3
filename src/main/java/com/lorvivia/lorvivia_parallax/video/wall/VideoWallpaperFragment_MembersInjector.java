/*
 * Fills the injectable fields of a VideoWallpaperFragment from nine providers kept in the injector
 * object. Each injectMembers call takes one value per provider and assigns it in a fixed order.
 * The order is the android injector field from DaggerFragment, then the five BaseFragment fields,
 * then the fragment's viewModel, fullscreenManager and exHandler. Each of the last three fields
 * has its own static inject method that writes just that field. The same fragment object can be
 * passed in again, and every field is then overwritten with newly fetched values.
 */
package com.lorvivia.lorvivia_parallax.video.wall;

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

import kotlinx.coroutines.CoroutineExceptionHandler;

/**
 * The empty qualifier list means none of the nine dependencies uses a qualifier annotation.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VideoWallpaperFragment_MembersInjector implements MembersInjector<VideoWallpaperFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<Preference> prefsProvider;

  public final Provider<Repository> repositoryProvider;

  public final Provider<Analytics> analyticsProvider;

  public final Provider<Billing> billingProvider;

  public final Provider<Ads> adsProvider;

  // Typed to VideoWallpaperViewModel, unlike the feed fragments, which take VideoFeedViewModel.
  public final Provider<VideoWallpaperViewModel> viewModelProvider;

  // Extra dependency beyond the feed fragments' set. It is written after the view model in
  // injectMembers.
  public final Provider<FullscreenManager> fullscreenManagerProvider;

  // A kotlinx CoroutineExceptionHandler provided to the fragment. It is the last field written, so
  // it is unset if any earlier provider throws.
  public final Provider<CoroutineExceptionHandler> exHandlerProvider;

  public VideoWallpaperFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Preference> prefsProvider,
      Provider<Repository> repositoryProvider,
      Provider<Analytics> analyticsProvider,
      Provider<Billing> billingProvider,
      Provider<Ads> adsProvider,
      Provider<VideoWallpaperViewModel> viewModelProvider,
      Provider<FullscreenManager> fullscreenManagerProvider,
      Provider<CoroutineExceptionHandler> exHandlerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.prefsProvider = prefsProvider;
    this.repositoryProvider = repositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.billingProvider = billingProvider;
    this.adsProvider = adsProvider;
    this.viewModelProvider = viewModelProvider;
    this.fullscreenManagerProvider = fullscreenManagerProvider;
    this.exHandlerProvider = exHandlerProvider;
  }

  // Does the same as the constructor, but the result is typed as the MembersInjector interface.
  // The nine arguments keep the order of the constructor.
  public static MembersInjector<VideoWallpaperFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Preference> prefsProvider, Provider<Repository> repositoryProvider,
      Provider<Analytics> analyticsProvider, Provider<Billing> billingProvider,
      Provider<Ads> adsProvider, Provider<VideoWallpaperViewModel> viewModelProvider,
      Provider<FullscreenManager> fullscreenManagerProvider,
      Provider<CoroutineExceptionHandler> exHandlerProvider) {
    return new VideoWallpaperFragment_MembersInjector(androidInjectorProvider, prefsProvider, repositoryProvider, analyticsProvider, billingProvider, adsProvider, viewModelProvider, fullscreenManagerProvider, exHandlerProvider);
  }

  // Calls get() once per provider per call. The values go straight into the fields with no null
  // check or other processing.
  @Override
  public void injectMembers(VideoWallpaperFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectPrefs(instance, prefsProvider.get());
    BaseFragment_MembersInjector.injectRepository(instance, repositoryProvider.get());
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseFragment_MembersInjector.injectBilling(instance, billingProvider.get());
    BaseFragment_MembersInjector.injectAds(instance, adsProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectFullscreenManager(instance, fullscreenManagerProvider.get());
    injectExHandler(instance, exHandlerProvider.get());
  }

  // The annotation records the target field. Writing it directly requires
  // VideoWallpaperFragment.viewModel to be visible within this package.
  @InjectedFieldSignature("com.lorvivia.lorvivia_parallax.video.wall.VideoWallpaperFragment.viewModel")
  public static void injectViewModel(VideoWallpaperFragment instance,
      VideoWallpaperViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  // Single-field write for the fullscreen manager, usable without an injector object. The field
  // must be reachable from this package.
  @InjectedFieldSignature("com.lorvivia.lorvivia_parallax.video.wall.VideoWallpaperFragment.fullscreenManager")
  public static void injectFullscreenManager(VideoWallpaperFragment instance,
      FullscreenManager fullscreenManager) {
    instance.fullscreenManager = fullscreenManager;
  }

  // Single-field write for the exception handler. Like the other inject methods, it replaces any
  // value already in the field.
  @InjectedFieldSignature("com.lorvivia.lorvivia_parallax.video.wall.VideoWallpaperFragment.exHandler")
  public static void injectExHandler(VideoWallpaperFragment instance,
      CoroutineExceptionHandler exHandler) {
    instance.exHandler = exHandler;
  }
}
