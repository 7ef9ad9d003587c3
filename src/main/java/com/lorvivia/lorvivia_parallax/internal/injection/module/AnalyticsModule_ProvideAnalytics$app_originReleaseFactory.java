/*
 * Supplies Analytics by forwarding to AnalyticsModule's provide method with a Context pulled from
 * its provider. Both the instance get() and the static helper end in that one module call, and the
 * result is null-checked before it is returned.
 */
package com.lorvivia.lorvivia_parallax.internal.injection.module;

import android.content.Context;

import com.lorvivia.lorvivia_parallax.analytics.Analytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata(
    "com.lorvivia.lorvivia_parallax.internal.injection.PerApplication"
)
@QualifierMetadata
@DaggerGenerated
public final class AnalyticsModule_ProvideAnalytics$app_originReleaseFactory implements Factory<Analytics> {
  /**
   * Module instance whose provide method does the actual construction of Analytics.
   */
  public final AnalyticsModule module;

  /**
   * Held as a provider, so no Context is fetched until get() runs.
   */
  public final Provider<Context> contextProvider;

  public AnalyticsModule_ProvideAnalytics$app_originReleaseFactory(AnalyticsModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Analytics get() {
    // Fetches a Context on every call and caches nothing, so each get() calls the module's provide
    // method again.
    return provideAnalytics$app_originRelease(module, contextProvider.get());
  }

  public static AnalyticsModule_ProvideAnalytics$app_originReleaseFactory create(
      AnalyticsModule module, Provider<Context> contextProvider) {
    return new AnalyticsModule_ProvideAnalytics$app_originReleaseFactory(module, contextProvider);
  }

  public static Analytics provideAnalytics$app_originRelease(AnalyticsModule instance,
      Context context) {
    // If the module's method returns null, checkNotNullFromProvides throws NullPointerException
    // instead of handing null to dependents.
    return Preconditions.checkNotNullFromProvides(instance.provideAnalytics$app_originRelease(context));
  }
}
