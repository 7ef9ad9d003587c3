/*
 * Supplies the Ads object to the dependency graph. get() resolves the MainApplication from its
 * provider and passes it, together with the stored GainModule, to the module's provideAds method.
 * The scope metadata records the binding as PerApplication.
 */
package com.lorvivia.lorvivia_parallax.internal.injection.module;

import com.lorvivia.lorvivia_parallax.MainApplication;
import com.lorvivia.lorvivia_parallax.ads.Ads;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GainModule_ProvideAds$app_originReleaseFactory implements Factory<Ads> {
  public final GainModule module;

  // The application is taken from a provider, so it is resolved only when get() runs and not when
  // this factory is built.
  public final Provider<MainApplication> applicationProvider;

  public GainModule_ProvideAds$app_originReleaseFactory(GainModule module,
      Provider<MainApplication> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Ads get() {
    // Each call reaches the module again; no caching happens inside this class.
    return provideAds$app_originRelease(module, applicationProvider.get());
  }

  public static GainModule_ProvideAds$app_originReleaseFactory create(GainModule module,
      Provider<MainApplication> applicationProvider) {
    return new GainModule_ProvideAds$app_originReleaseFactory(module, applicationProvider);
  }

  // A static route for callers that already hold the module and application. It throws if the
  // module method returns null, because the binding is not declared nullable.
  public static Ads provideAds$app_originRelease(GainModule instance, MainApplication application) {
    return Preconditions.checkNotNullFromProvides(instance.provideAds$app_originRelease(application));
  }
}
