/*
 * Builds MainPagerFragmentViewModel instances for Dagger from a Preference provider, resolving
 * that dependency again on each get call.
 */
package com.lorvivia.lorvivia_parallax.home;

import com.lorvivia.lorvivia_parallax.internal.preference.Preference;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainPagerFragmentViewModel_Factory implements Factory<MainPagerFragmentViewModel> {
  private final Provider<Preference> preferenceProvider;

  public MainPagerFragmentViewModel_Factory(Provider<Preference> preferenceProvider) {
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public MainPagerFragmentViewModel get() {
    // Calls preferenceProvider.get() on every request and caches nothing here, so whether view
    // models share one Preference depends only on that provider's scope.
    return newInstance(preferenceProvider.get());
  }

  public static MainPagerFragmentViewModel_Factory create(Provider<Preference> preferenceProvider) {
    return new MainPagerFragmentViewModel_Factory(preferenceProvider);
  }

  public static MainPagerFragmentViewModel newInstance(Preference preference) {
    return new MainPagerFragmentViewModel(preference);
  }
}
