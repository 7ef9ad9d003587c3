/*
 * Supplies the WallCraftParallaxDatabase by handing a Context from its provider to DataModule's db
 * method and null-checking the result. The instance get() and the static helper share that one
 * path.
 */
package com.lorvivia.lorvivia_parallax.internal.injection.module;

import android.content.Context;

import com.lorvivia.data.db.WallCraftParallaxDatabase;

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
public final class DataModule_Db$app_originReleaseFactory implements Factory<WallCraftParallaxDatabase> {
  public final DataModule module;

  /**
   * Held as a provider rather than a Context, so the Context is fetched only when get() runs.
   */
  public final Provider<Context> contextProvider;

  public DataModule_Db$app_originReleaseFactory(DataModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public WallCraftParallaxDatabase get() {
    // Nothing is cached here: two get() calls mean two calls to the module's db method.
    return db$app_originRelease(module, contextProvider.get());
  }

  public static DataModule_Db$app_originReleaseFactory create(DataModule module,
      Provider<Context> contextProvider) {
    return new DataModule_Db$app_originReleaseFactory(module, contextProvider);
  }

  public static WallCraftParallaxDatabase db$app_originRelease(DataModule instance, Context context) {
    // A null database returned by the module triggers NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.db$app_originRelease(context));
  }
}
