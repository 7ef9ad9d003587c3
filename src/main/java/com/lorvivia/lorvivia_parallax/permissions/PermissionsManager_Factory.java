/*
 * Creates a PermissionsManager from a Context provider and a Preference provider. get() resolves
 * both providers and passes the values to newInstance, which calls the constructor.
 */
package com.lorvivia.lorvivia_parallax.permissions;

import android.content.Context;

import com.lorvivia.lorvivia_parallax.internal.preference.Preference;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PermissionsManager_Factory implements Factory<PermissionsManager> {
  public final Provider<Context> contextProvider;

  public final Provider<Preference> preferenceProvider;

  public PermissionsManager_Factory(Provider<Context> contextProvider,
      Provider<Preference> preferenceProvider) {
    this.contextProvider = contextProvider;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public PermissionsManager get() {
    // Resolves both providers on every call, so each call yields a new PermissionsManager unless
    // the binding is cached elsewhere.
    return newInstance(contextProvider.get(), preferenceProvider.get());
  }

  public static PermissionsManager_Factory create(Provider<Context> contextProvider,
      Provider<Preference> preferenceProvider) {
    return new PermissionsManager_Factory(contextProvider, preferenceProvider);
  }

  /**
   * Context comes first and Preference second, matching the PermissionsManager constructor.
   */
  public static PermissionsManager newInstance(Context context, Preference preference) {
    return new PermissionsManager(context, preference);
  }
}
