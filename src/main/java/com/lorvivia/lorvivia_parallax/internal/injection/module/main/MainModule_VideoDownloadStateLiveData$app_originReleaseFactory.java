/*
 * Supplies a MutableLiveData of VideoFeedState by calling MainModule and null-checking what it
 * returns. It has the same shape as the download-state factory, with a different value type. get()
 * delegates to the static helper, so each call reaches the module method again.
 */
package com.lorvivia.lorvivia_parallax.internal.injection.module.main;

import androidx.lifecycle.MutableLiveData;

import com.lorvivia.lorvivia_parallax.video.feed.VideoFeedState;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.lorvivia.lorvivia_parallax.internal.injection.PerApplication")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainModule_VideoDownloadStateLiveData$app_originReleaseFactory implements Factory<MutableLiveData<VideoFeedState>> {
  // Stored once by the constructor and reused for every get(); nothing else is held.
  public final MainModule module;

  public MainModule_VideoDownloadStateLiveData$app_originReleaseFactory(MainModule module) {
    this.module = module;
  }

  @Override
  public MutableLiveData<VideoFeedState> get() {
    return videoDownloadStateLiveData$app_originRelease(module);
  }

  public static MainModule_VideoDownloadStateLiveData$app_originReleaseFactory create(
      MainModule module) {
    return new MainModule_VideoDownloadStateLiveData$app_originReleaseFactory(module);
  }

  public static MutableLiveData<VideoFeedState> videoDownloadStateLiveData$app_originRelease(
      MainModule instance) {
    // Throws a NullPointerException if the module hands back null instead of a LiveData.
    return Preconditions.checkNotNullFromProvides(instance.videoDownloadStateLiveData$app_originRelease());
  }
}
