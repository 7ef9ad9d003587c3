/*
 * Supplies ImageHolder objects that need no dependencies: get and newInstance both build a new
 * ImageHolder on every call, while create always returns the one shared factory kept in
 * InstanceHolder, since the factory holds no state.
 */
package com.lorvivia.lorvivia_parallax.internal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ImageHolder_Factory implements Factory<ImageHolder> {
  @Override
  public ImageHolder get() {
    return newInstance();
  }

  public static ImageHolder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ImageHolder newInstance() {
    return new ImageHolder();
  }

  // Lazily created shared factory instance
  public static final class InstanceHolder {
    public static final ImageHolder_Factory INSTANCE = new ImageHolder_Factory();

    private InstanceHolder() {}
  }
}
