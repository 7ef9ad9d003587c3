/*
 * Supplies a MutableLiveData of DownloadState by asking MainModule for it and rejecting a null
 * result. The factory keeps only the module, and get() forwards to the static helper, so every
 * get() calls the module method again and the factory caches nothing itself.
 */
package com.lorvivia.lorvivia_parallax.internal.injection.module.main;

import androidx.lifecycle.MutableLiveData;

import com.lorvivia.lorvivia_parallax.home.DownloadState;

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
public final class MainModule_DownloadStateLiveData$app_originReleaseFactory implements Factory<MutableLiveData<DownloadState>> {
  // The module whose method builds the LiveData; it is read on every get().
  public final MainModule module;

  public MainModule_DownloadStateLiveData$app_originReleaseFactory(MainModule module) {
    this.module = module;
  }

  @Override
  public MutableLiveData<DownloadState> get() {
    return downloadStateLiveData$app_originRelease(module);
  }

  public static MainModule_DownloadStateLiveData$app_originReleaseFactory create(
      MainModule module) {
    return new MainModule_DownloadStateLiveData$app_originReleaseFactory(module);
  }

  public static MutableLiveData<DownloadState> downloadStateLiveData$app_originRelease(
      MainModule instance) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so a returned value is never null.
    return Preconditions.checkNotNullFromProvides(instance.downloadStateLiveData$app_originRelease());
  }
}
