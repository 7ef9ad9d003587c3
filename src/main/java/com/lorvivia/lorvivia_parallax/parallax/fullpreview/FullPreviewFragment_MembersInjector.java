/*
 * Fills the injectable fields of a FullPreviewFragment from nine providers held since
 * construction. injectMembers asks each provider for one value and hands it on in a fixed order.
 * The Android injector is set first, through the DaggerFragment helper. Next come the five fields
 * the fragment inherits, set through BaseFragment_MembersInjector. Last come the three fields
 * declared on FullPreviewFragment itself, set through this class's static methods. Whether the
 * fragment gets a shared or a fresh object depends on how each provider is bound, not on this
 * class.
 */
package com.lorvivia.lorvivia_parallax.parallax.fullpreview;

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

@QualifierMetadata
@DaggerGenerated
public final class FullPreviewFragment_MembersInjector implements MembersInjector<FullPreviewFragment> {
  /**
   * Providers are only stored here; none of them is asked for a value until injectMembers runs.
   */
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<Preference> preferenceProvider;

  public final Provider<Repository> repositoryProvider;

  public final Provider<Analytics> analyticsProvider;

  public final Provider<Billing> billingProvider;

  public final Provider<Ads> adsProvider;

  public final Provider<FullPreviewViewModel> viewModelProvider;

  public final Provider<FullscreenManager> fullscreenManagerProvider;

  public final Provider<CoroutineExceptionHandler> exHandlerProvider;

  public FullPreviewFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Preference> preferenceProvider, Provider<Repository> repositoryProvider,
      Provider<Analytics> analyticsProvider, Provider<Billing> billingProvider,
      Provider<Ads> adsProvider, Provider<FullPreviewViewModel> viewModelProvider,
      Provider<FullscreenManager> fullscreenManagerProvider,
      Provider<CoroutineExceptionHandler> exHandlerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.preferenceProvider = preferenceProvider;
    this.repositoryProvider = repositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.billingProvider = billingProvider;
    this.adsProvider = adsProvider;
    this.viewModelProvider = viewModelProvider;
    this.fullscreenManagerProvider = fullscreenManagerProvider;
    this.exHandlerProvider = exHandlerProvider;
  }

  /**
   * Forwards straight to the constructor. Each parameter has a distinct type, so passing them in
   * the wrong order fails to compile rather than misassigning.
   */
  public static MembersInjector<FullPreviewFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Preference> preferenceProvider, Provider<Repository> repositoryProvider,
      Provider<Analytics> analyticsProvider, Provider<Billing> billingProvider,
      Provider<Ads> adsProvider, Provider<FullPreviewViewModel> viewModelProvider,
      Provider<FullscreenManager> fullscreenManagerProvider,
      Provider<CoroutineExceptionHandler> exHandlerProvider) {
    return new FullPreviewFragment_MembersInjector(androidInjectorProvider, preferenceProvider, repositoryProvider, analyticsProvider, billingProvider, adsProvider, viewModelProvider, fullscreenManagerProvider, exHandlerProvider);
  }

  @Override
  public void injectMembers(FullPreviewFragment instance) {
    // Fields are set from the top of the class chain down: the DaggerFragment field first, then
    // the base fragment's fields, then the subclass's own fields.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // The five calls below go through the base fragment's injector, so this class never needs to
    // know how those inherited fields are declared.
    BaseFragment_MembersInjector.injectPrefs(instance, preferenceProvider.get());
    BaseFragment_MembersInjector.injectRepository(instance, repositoryProvider.get());
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseFragment_MembersInjector.injectBilling(instance, billingProvider.get());
    BaseFragment_MembersInjector.injectAds(instance, adsProvider.get());
    // FullPreviewViewModel_Factory in this document carries the PerFragment scope, so the view
    // model given here follows that binding's lifetime.
    injectViewModel(instance, viewModelProvider.get());
    injectFullscreenManager(instance, fullscreenManagerProvider.get());
    // The provider's get() is called on every injectMembers call, so injecting the same fragment
    // twice overwrites all nine fields.
    injectExHandler(instance, exHandlerProvider.get());
  }

  /**
   * Assigns the field directly, so viewModel must stay visible to this package. The annotation
   * records the exact field name being written.
   */
  @InjectedFieldSignature("com.lorvivia.lorvivia_parallax.parallax.fullpreview.FullPreviewFragment.viewModel")
  public static void injectViewModel(FullPreviewFragment instance, FullPreviewViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * Public and static, so a single field can be set without building the whole injector.
   */
  @InjectedFieldSignature("com.lorvivia.lorvivia_parallax.parallax.fullpreview.FullPreviewFragment.fullscreenManager")
  public static void injectFullscreenManager(FullPreviewFragment instance,
      FullscreenManager fullscreenManager) {
    instance.fullscreenManager = fullscreenManager;
  }

  @InjectedFieldSignature("com.lorvivia.lorvivia_parallax.parallax.fullpreview.FullPreviewFragment.exHandler")
  public static void injectExHandler(FullPreviewFragment instance,
      CoroutineExceptionHandler exHandler) {
    instance.exHandler = exHandler;
  }
}
