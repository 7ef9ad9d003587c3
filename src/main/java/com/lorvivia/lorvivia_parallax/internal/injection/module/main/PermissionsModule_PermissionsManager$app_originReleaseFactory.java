/*
 * Builds a PermissionsManager by pulling a Context and a Preference from their providers, passing
 * both to PermissionsModule, and rejecting a null result. The constructor and create() only store
 * the module and the two providers. Nothing is resolved until get(), and each get() resolves both
 * dependencies again before calling the module once more.
 */
package com.lorvivia.lorvivia_parallax.internal.injection.module.main;

import android.content.Context;

import com.lorvivia.lorvivia_parallax.internal.preference.Preference;
import com.lorvivia.lorvivia_parallax.permissions.PermissionsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.lorvivia.lorvivia_parallax.internal.injection.PerApplication")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PermissionsModule_PermissionsManager$app_originReleaseFactory implements Factory<PermissionsManager> {
  public final PermissionsModule module;

  // Read only inside get(), so the Context is obtained when a manager is requested, not when the
  // factory is built.
  public final Provider<Context> contextProvider;

  public final Provider<Preference> preferenceProvider;

  public PermissionsModule_PermissionsManager$app_originReleaseFactory(PermissionsModule module,
      Provider<Context> contextProvider, Provider<Preference> preferenceProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public PermissionsManager get() {
    // Context goes first and preference second, matching the parameter order of the module method.
    return permissionsManager$app_originRelease(module, contextProvider.get(), preferenceProvider.get());
  }

  public static PermissionsModule_PermissionsManager$app_originReleaseFactory create(
      PermissionsModule module, Provider<Context> contextProvider,
      Provider<Preference> preferenceProvider) {
    return new PermissionsModule_PermissionsManager$app_originReleaseFactory(module, contextProvider, preferenceProvider);
  }

  public static PermissionsManager permissionsManager$app_originRelease(PermissionsModule instance,
      Context context, Preference preference) {
    // Throws a NullPointerException when the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.permissionsManager$app_originRelease(context, preference));
  }
}
