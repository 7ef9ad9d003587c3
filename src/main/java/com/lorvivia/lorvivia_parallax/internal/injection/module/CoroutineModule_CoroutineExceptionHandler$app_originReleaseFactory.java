/*
 * Supplies the kotlinx CoroutineExceptionHandler by delegating to CoroutineModule. It needs no
 * other dependencies, so it holds only the module and returns whatever the module's method builds,
 * after a null check.
 */
package com.lorvivia.lorvivia_parallax.internal.injection.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineExceptionHandler;

@ScopeMetadata(
    "com.lorvivia.lorvivia_parallax.internal.injection.PerApplication"
)
@QualifierMetadata
@DaggerGenerated
public final class CoroutineModule_CoroutineExceptionHandler$app_originReleaseFactory implements Factory<CoroutineExceptionHandler> {
  public final CoroutineModule module;

  public CoroutineModule_CoroutineExceptionHandler$app_originReleaseFactory(CoroutineModule module) {
    this.module = module;
  }

  @Override
  public CoroutineExceptionHandler get() {
    // Invokes the module on every call; nothing is cached in this class.
    return coroutineExceptionHandler$app_originRelease(module);
  }

  public static CoroutineModule_CoroutineExceptionHandler$app_originReleaseFactory create(
      CoroutineModule module) {
    return new CoroutineModule_CoroutineExceptionHandler$app_originReleaseFactory(module);
  }

  public static CoroutineExceptionHandler coroutineExceptionHandler$app_originRelease(
      CoroutineModule instance) {
    // Throws NullPointerException if the module method returns null, so dependents never receive a
    // null handler.
    return Preconditions.checkNotNullFromProvides(instance.coroutineExceptionHandler$app_originRelease());
  }
}
