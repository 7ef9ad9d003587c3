/*
 * Supplies a MutableLiveData<Unit> from MainModule: both get() and the static helper hand the work
 * to the module's own provider method and reject a null result.
 */
package com.lorvivia.lorvivia_parallax.internal.injection.module.main;

import androidx.lifecycle.MutableLiveData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.Unit;

public final class MainModule_ReviewStateLiveData$app_originReleaseFactory implements Factory<MutableLiveData<Unit>> {
  private final MainModule module;

  public MainModule_ReviewStateLiveData$app_originReleaseFactory(MainModule module) {
    this.module = module;
  }

  @Override
  public MutableLiveData<Unit> get() {
    // Nothing is cached here, so each get() asks the module again and any sharing of one LiveData
    // must come from the module or a wrapping provider.
    return reviewStateLiveData$app_originRelease(module);
  }

  public static MainModule_ReviewStateLiveData$app_originReleaseFactory create(MainModule module) {
    return new MainModule_ReviewStateLiveData$app_originReleaseFactory(module);
  }

  public static MutableLiveData<Unit> reviewStateLiveData$app_originRelease(MainModule instance) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.reviewStateLiveData$app_originRelease());
  }
}
