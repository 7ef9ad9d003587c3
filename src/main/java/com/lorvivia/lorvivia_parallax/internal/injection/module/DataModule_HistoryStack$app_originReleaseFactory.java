/*
 * Provides StateHistoryStack to the dependency graph from the DataModule instance held in module.
 * Both get and the static historyStack$app_originRelease call the module's provider method. get
 * calls that method every time and keeps no value of its own; the PerApplication name is recorded
 * only as metadata.
 */
package com.lorvivia.lorvivia_parallax.internal.injection.module;

import com.lorvivia.lorvivia_parallax.model.StateHistoryStack;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.lorvivia.lorvivia_parallax.internal.injection.PerApplication")
@QualifierMetadata
@DaggerGenerated
public final class DataModule_HistoryStack$app_originReleaseFactory implements Factory<StateHistoryStack> {
  /**
   * This is the module instance whose provider method is called on every get.
   */
  public final DataModule module;

  public DataModule_HistoryStack$app_originReleaseFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public StateHistoryStack get() {
    return historyStack$app_originRelease(module);
  }

  public static DataModule_HistoryStack$app_originReleaseFactory create(DataModule module) {
    return new DataModule_HistoryStack$app_originReleaseFactory(module);
  }

  public static StateHistoryStack historyStack$app_originRelease(DataModule instance) {
    // checkNotNullFromProvides turns a null result from the module into an immediate
    // NullPointerException at injection time.
    return Preconditions.checkNotNullFromProvides(instance.historyStack$app_originRelease());
  }
}
