/*
 * Makes FullscreenManager objects through their no-argument constructor. create() returns one
 * shared factory kept in InstanceHolder, but every get() or newInstance() call still builds a new
 * FullscreenManager.
 */
package com.lorvivia.lorvivia_parallax.internal.util;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.lorvivia.lorvivia_parallax.internal.injection.PerFragment")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FullscreenManager_Factory implements Factory<FullscreenManager> {
  @Override
  public FullscreenManager get() {
    return newInstance();
  }

  public static FullscreenManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FullscreenManager newInstance() {
    return new FullscreenManager();
  }

  // The JVM initialises this holder on the first access to INSTANCE, so the shared factory is
  // created lazily and once per class loader.
  public static final class InstanceHolder {
    public static final FullscreenManager_Factory INSTANCE = new FullscreenManager_Factory();

    private InstanceHolder() {}
  }
}
