/*
 * Builds Wallpaper3DFeedViewModel objects from a repository, billing and preference provider. The
 * constructor and create only store the providers. get resolves all three at call time and passes
 * them to newInstance, which calls the view model constructor in that argument order.
 */
package com.lorvivia.lorvivia_parallax.wallpaper3d.feed;

import com.lorvivia.billing.Billing;
import com.lorvivia.data.repository.Repository;
import com.lorvivia.lorvivia_parallax.internal.preference.Preference;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Only records the PerFragment scope name; this factory caches nothing, and each get builds a new
 * view model.
 */
@ScopeMetadata("com.lorvivia.lorvivia_parallax.internal.injection.PerFragment")

@QualifierMetadata

@DaggerGenerated
public final class Wallpaper3DFeedViewModel_Factory implements Factory<Wallpaper3DFeedViewModel> {
  public final Provider<Repository> repositoryProvider;

  public final Provider<Billing> billingProvider;

  public final Provider<Preference> prefsProvider;

  public Wallpaper3DFeedViewModel_Factory(Provider<Repository> repositoryProvider,
      Provider<Billing> billingProvider, Provider<Preference> prefsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.billingProvider = billingProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public Wallpaper3DFeedViewModel get() {
    // Providers are read in repository, billing, prefs order, matching newInstance's parameters.
    return newInstance(repositoryProvider.get(), billingProvider.get(), prefsProvider.get());
  }

  public static Wallpaper3DFeedViewModel_Factory create(Provider<Repository> repositoryProvider,
      Provider<Billing> billingProvider, Provider<Preference> prefsProvider) {
    return new Wallpaper3DFeedViewModel_Factory(repositoryProvider, billingProvider, prefsProvider);
  }

  /**
   * Usable directly when the three values are already at hand, bypassing the providers.
   */
  public static Wallpaper3DFeedViewModel newInstance(Repository repository, Billing billing,
      Preference prefs) {
    return new Wallpaper3DFeedViewModel(repository, billing, prefs);
  }
}
