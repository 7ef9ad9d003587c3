/*
 * Supplies ParallaxWallpapersTaskManager objects to Dagger from three providers for Context,
 * Repository and Analytics. The create method only stores the providers in a new factory. The get
 * method pulls one value from each provider and passes them to newInstance, which calls the
 * constructor directly.
 */
package com.lorvivia.lorvivia_parallax.parallax;

import android.content.Context;

import com.lorvivia.data.repository.Repository;
import com.lorvivia.lorvivia_parallax.analytics.Analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ParallaxWallpapersTaskManager_Factory implements Factory<ParallaxWallpapersTaskManager> {
  private final Provider<Context> contextProvider;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Analytics> analyticsProvider;

  public ParallaxWallpapersTaskManager_Factory(Provider<Context> contextProvider,
      Provider<Repository> repositoryProvider, Provider<Analytics> analyticsProvider) {
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ParallaxWallpapersTaskManager get() {
    // Each call builds a new manager and keeps none between calls. The providers are read in
    // constructor order: context, then repository, then analytics.
    return newInstance(contextProvider.get(), repositoryProvider.get(), analyticsProvider.get());
  }

  public static ParallaxWallpapersTaskManager_Factory create(
      Provider<Context> contextProvider, Provider<Repository> repositoryProvider,
      Provider<Analytics> analyticsProvider) {
    return new ParallaxWallpapersTaskManager_Factory(contextProvider, repositoryProvider, analyticsProvider);
  }

  public static ParallaxWallpapersTaskManager newInstance(Context context, Repository repository,
      Analytics analytics) {
    return new ParallaxWallpapersTaskManager(context, repository, analytics);
  }
}
