/*
 * Supplies the Wallpaper3DTaskManager binding by taking a Context, a Repository and an Analytics
 * from their providers and passing them to the DataModule's provides method. The scope metadata
 * marks the binding PerApplication, so Dagger wraps this factory in a caching provider; the
 * factory itself keeps no instance. The static helper builds the manager directly when the
 * arguments are already at hand.
 */
package com.lorvivia.lorvivia_parallax.internal.injection.module;

import android.content.Context;

import com.lorvivia.data.repository.Repository;
import com.lorvivia.lorvivia_parallax.analytics.Analytics;
import com.lorvivia.lorvivia_parallax.wallpaper3d.Wallpaper3DTaskManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.lorvivia.lorvivia_parallax.internal.injection.PerApplication")
@QualifierMetadata
@DaggerGenerated
public final class DataModule_Wallpaper3DTaskManager$app_originReleaseFactory implements Factory<Wallpaper3DTaskManager> {
  public final DataModule module;

  public final Provider<Context> contextProvider;

  public final Provider<Repository> repositoryProvider;

  public final Provider<Analytics> analyticsProvider;

  public DataModule_Wallpaper3DTaskManager$app_originReleaseFactory(DataModule module,
      Provider<Context> contextProvider, Provider<Repository> repositoryProvider,
      Provider<Analytics> analyticsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public Wallpaper3DTaskManager get() {
    // Each call resolves all three dependencies afresh from their providers before building, in
    // the order context, repository, analytics.
    return wallpaper3DTaskManager$app_originRelease(module, contextProvider.get(), repositoryProvider.get(), analyticsProvider.get());
  }

  public static DataModule_Wallpaper3DTaskManager$app_originReleaseFactory create(DataModule module,
      Provider<Context> contextProvider, Provider<Repository> repositoryProvider,
      Provider<Analytics> analyticsProvider) {
    return new DataModule_Wallpaper3DTaskManager$app_originReleaseFactory(module, contextProvider, repositoryProvider, analyticsProvider);
  }

  public static Wallpaper3DTaskManager wallpaper3DTaskManager$app_originRelease(DataModule instance,
      Context context, Repository repository, Analytics analytics) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive null from this binding.
    return Preconditions.checkNotNullFromProvides(instance.wallpaper3DTaskManager$app_originRelease(context, repository, analytics));
  }
}
