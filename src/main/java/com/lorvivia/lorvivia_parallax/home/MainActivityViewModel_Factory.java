/*
 * Builds MainActivityViewModel objects from two LiveData streams, the preferences and the video
 * wallpaper task manager. get() asks each of the four providers for a value and passes the values
 * to newInstance, which calls the constructor. create and newInstance are static, so a caller can
 * build either the factory or a view model without the other.
 */
package com.lorvivia.lorvivia_parallax.home;

import androidx.lifecycle.MutableLiveData;

import com.lorvivia.lorvivia_parallax.internal.preference.Preference;
import com.lorvivia.lorvivia_parallax.video.VideoWallpapersTaskManager;
import com.lorvivia.lorvivia_parallax.video.feed.VideoFeedState;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * ScopeMetadata names no scope, and the factory keeps no reference to what it builds, so each
 * get() call constructs a new view model.
 */
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class MainActivityViewModel_Factory implements Factory<MainActivityViewModel> {
  /**
   * This provider and the next both supply a MutableLiveData but with different type arguments, so
   * the compiler keeps them apart.
   */
  public final Provider<MutableLiveData<DownloadState>> downloadStateLiveDataProvider;

  public final Provider<MutableLiveData<VideoFeedState>> videoFeedStateLiveDataProvider;

  public final Provider<Preference> preferenceProvider;

  public final Provider<VideoWallpapersTaskManager> videoWallpapersTaskManagerProvider;

  public MainActivityViewModel_Factory(
      Provider<MutableLiveData<DownloadState>> downloadStateLiveDataProvider,
      Provider<MutableLiveData<VideoFeedState>> videoFeedStateLiveDataProvider,
      Provider<Preference> preferenceProvider,
      Provider<VideoWallpapersTaskManager> videoWallpapersTaskManagerProvider) {
    this.downloadStateLiveDataProvider = downloadStateLiveDataProvider;
    this.videoFeedStateLiveDataProvider = videoFeedStateLiveDataProvider;
    this.preferenceProvider = preferenceProvider;
    this.videoWallpapersTaskManagerProvider = videoWallpapersTaskManagerProvider;
  }

  @Override
  public MainActivityViewModel get() {
    // Providers are read in constructor order: download state, video feed state, preference, task
    // manager. If one throws, construction stops and the providers after it are never read.
    return newInstance(downloadStateLiveDataProvider.get(), videoFeedStateLiveDataProvider.get(), preferenceProvider.get(), videoWallpapersTaskManagerProvider.get());
  }

  public static MainActivityViewModel_Factory create(
      Provider<MutableLiveData<DownloadState>> downloadStateLiveDataProvider,
      Provider<MutableLiveData<VideoFeedState>> videoFeedStateLiveDataProvider,
      Provider<Preference> preferenceProvider,
      Provider<VideoWallpapersTaskManager> videoWallpapersTaskManagerProvider) {
    return new MainActivityViewModel_Factory(downloadStateLiveDataProvider, videoFeedStateLiveDataProvider, preferenceProvider, videoWallpapersTaskManagerProvider);
  }

  public static MainActivityViewModel newInstance(
      MutableLiveData<DownloadState> downloadStateLiveData,
      MutableLiveData<VideoFeedState> videoFeedStateLiveData, Preference preference,
      VideoWallpapersTaskManager videoWallpapersTaskManager) {
    // No null checks are made here; the values the providers returned reach the constructor
    // unchanged.
    return new MainActivityViewModel(downloadStateLiveData, videoFeedStateLiveData, preference, videoWallpapersTaskManager);
  }
}
