/*
 * Builds VideoWallpaperViewModel objects from four providers: repository, billing, preference and
 * task manager. get() resolves them in constructor order and passes the values to newInstance,
 * which calls the constructor. Every get() call therefore produces a new view model.
 */
package com.lorvivia.lorvivia_parallax.video.wall;

import com.lorvivia.billing.Billing;
import com.lorvivia.data.repository.Repository;
import com.lorvivia.lorvivia_parallax.internal.preference.Preference;
import com.lorvivia.lorvivia_parallax.video.VideoWallpapersTaskManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Both metadata lists are empty. This view model declares no scope, unlike the PerFragment feed
 * view model, and none of its dependencies is qualified.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VideoWallpaperViewModel_Factory implements Factory<VideoWallpaperViewModel> {
  public final Provider<Repository> repositoryProvider;

  public final Provider<Billing> billingProvider;

  public final Provider<Preference> preferenceProvider;

  // The feed view model also takes the task manager, but this one receives no state LiveData
  // through injection.
  public final Provider<VideoWallpapersTaskManager> taskManagerProvider;

  public VideoWallpaperViewModel_Factory(Provider<Repository> repositoryProvider,
      Provider<Billing> billingProvider, Provider<Preference> preferenceProvider,
      Provider<VideoWallpapersTaskManager> taskManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.billingProvider = billingProvider;
    this.preferenceProvider = preferenceProvider;
    this.taskManagerProvider = taskManagerProvider;
  }

  @Override
  public VideoWallpaperViewModel get() {
    // Providers are resolved left to right. If one throws, no view model is built and the later
    // providers are not called.
    return newInstance(repositoryProvider.get(), billingProvider.get(), preferenceProvider.get(), taskManagerProvider.get());
  }

  public static VideoWallpaperViewModel_Factory create(Provider<Repository> repositoryProvider,
      Provider<Billing> billingProvider, Provider<Preference> preferenceProvider,
      Provider<VideoWallpapersTaskManager> taskManagerProvider) {
    return new VideoWallpaperViewModel_Factory(repositoryProvider, billingProvider, preferenceProvider, taskManagerProvider);
  }

  // Builds the view model from values the caller already has. The argument order must match the
  // VideoWallpaperViewModel constructor.
  public static VideoWallpaperViewModel newInstance(Repository repository, Billing billing,
      Preference preference, VideoWallpapersTaskManager taskManager) {
    return new VideoWallpaperViewModel(repository, billing, preference, taskManager);
  }
}
