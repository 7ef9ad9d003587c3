/*
 * Supplies the VideoWallpapersTaskManager by fetching a Context and a Repository from providers,
 * passing them to DataModule's method and null-checking the result. Unlike the parallax task
 * manager's factory, it takes no Analytics provider.
 */
package com.lorvivia.lorvivia_parallax.internal.injection.module;

import android.content.Context;

import com.lorvivia.data.repository.Repository;
import com.lorvivia.lorvivia_parallax.video.VideoWallpapersTaskManager;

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
public final class DataModule_VideoWallpapersTaskManager$app_originReleaseFactory implements Factory<VideoWallpapersTaskManager> {
  public final DataModule module;

  public final Provider<Context> contextProvider;

  /**
   * The Repository is resolved only inside get(), not when this factory is created.
   */
  public final Provider<Repository> repositoryProvider;

  public DataModule_VideoWallpapersTaskManager$app_originReleaseFactory(DataModule module,
      Provider<Context> contextProvider, Provider<Repository> repositoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public VideoWallpapersTaskManager get() {
    // Fetches the Context first, then the Repository. Each call reaches the module again, with no
    // caching in this class.
    return videoWallpapersTaskManager$app_originRelease(module, contextProvider.get(), repositoryProvider.get());
  }

  public static DataModule_VideoWallpapersTaskManager$app_originReleaseFactory create(
      DataModule module, Provider<Context> contextProvider,
      Provider<Repository> repositoryProvider) {
    // Does the same as the public constructor: it stores the module and both providers without
    // resolving them.
    return new DataModule_VideoWallpapersTaskManager$app_originReleaseFactory(module, contextProvider, repositoryProvider);
  }

  public static VideoWallpapersTaskManager videoWallpapersTaskManager$app_originRelease(
      DataModule instance, Context context, Repository repository) {
    // The module's result must be non-null, or NullPointerException is thrown here.
    return Preconditions.checkNotNullFromProvides(instance.videoWallpapersTaskManager$app_originRelease(context, repository));
  }
}
