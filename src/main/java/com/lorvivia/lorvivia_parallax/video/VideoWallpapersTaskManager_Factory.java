/*
 * Supplies VideoWallpapersTaskManager objects to Dagger from Context and Repository providers. The
 * create method only stores the providers, so no dependency is resolved until get runs. The get
 * method then hands both values to newInstance, which calls the constructor.
 */
package com.lorvivia.lorvivia_parallax.video;

import android.content.Context;

import com.lorvivia.data.repository.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoWallpapersTaskManager_Factory implements Factory<VideoWallpapersTaskManager> {
  private final Provider<Context> contextProvider;

  private final Provider<Repository> repositoryProvider;

  public VideoWallpapersTaskManager_Factory(Provider<Context> contextProvider,
      Provider<Repository> repositoryProvider) {
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public VideoWallpapersTaskManager get() {
    // A fresh manager is built per call; any sharing of the Context or Repository comes only from
    // how those providers are scoped.
    return newInstance(contextProvider.get(), repositoryProvider.get());
  }

  public static VideoWallpapersTaskManager_Factory create(Provider<Context> contextProvider,
      Provider<Repository> repositoryProvider) {
    return new VideoWallpapersTaskManager_Factory(contextProvider, repositoryProvider);
  }

  public static VideoWallpapersTaskManager newInstance(Context context, Repository repository) {
    return new VideoWallpapersTaskManager(context, repository);
  }
}
