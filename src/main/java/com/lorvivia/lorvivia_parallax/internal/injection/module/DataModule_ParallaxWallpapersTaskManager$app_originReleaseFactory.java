/*
 * Builds the ParallaxWallpapersTaskManager by pulling a Context, a Repository and Analytics from
 * three providers and passing them to DataModule's method, then null-checking what it returns. The
 * constructor or create() only stores the providers. Nothing is resolved until get(), which
 * fetches all three dependencies in argument order each time it runs.
 */
package com.lorvivia.lorvivia_parallax.internal.injection.module;

import android.content.Context;

import com.lorvivia.data.repository.Repository;
import com.lorvivia.lorvivia_parallax.analytics.Analytics;
import com.lorvivia.lorvivia_parallax.parallax.ParallaxWallpapersTaskManager;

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
public final class DataModule_ParallaxWallpapersTaskManager$app_originReleaseFactory implements Factory<ParallaxWallpapersTaskManager> {
  public final DataModule module;

  public final Provider<Context> contextProvider;

  /**
   * Resolved lazily inside get(), so constructing this factory does not construct a Repository.
   */
  public final Provider<Repository> repositoryProvider;

  /**
   * Analytics follows the same rule: it is obtained only when get() runs.
   */
  public final Provider<Analytics> analyticsProvider;

  public DataModule_ParallaxWallpapersTaskManager$app_originReleaseFactory(DataModule module,
      Provider<Context> contextProvider, Provider<Repository> repositoryProvider,
      Provider<Analytics> analyticsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ParallaxWallpapersTaskManager get() {
    // Java evaluates arguments left to right, so the Context is fetched before the Repository and
    // the Repository before Analytics. An exception from one provider stops the later providers
    // from being called.
    return parallaxWallpapersTaskManager$app_originRelease(module, contextProvider.get(), repositoryProvider.get(), analyticsProvider.get());
  }

  public static DataModule_ParallaxWallpapersTaskManager$app_originReleaseFactory create(
      DataModule module, Provider<Context> contextProvider,
      Provider<Repository> repositoryProvider, Provider<Analytics> analyticsProvider) {
    // Equivalent to the public constructor; either one gives a factory that resolves nothing until
    // get().
    return new DataModule_ParallaxWallpapersTaskManager$app_originReleaseFactory(module, contextProvider, repositoryProvider, analyticsProvider);
  }

  public static ParallaxWallpapersTaskManager parallaxWallpapersTaskManager$app_originRelease(
      DataModule instance, Context context, Repository repository, Analytics analytics) {
    // A null task manager returned by the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.parallaxWallpapersTaskManager$app_originRelease(context, repository, analytics));
  }
}
