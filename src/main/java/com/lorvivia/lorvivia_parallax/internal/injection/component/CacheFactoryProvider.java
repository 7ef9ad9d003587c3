/*
 * Hands out cache factories: each get call builds a new PicassoModule_ProvideCacheFactory from the
 * appComponentImpl read out of the stored holder at that moment.
 */
package com.lorvivia.lorvivia_parallax.internal.injection.component;

import dagger.internal.Provider;

public final class CacheFactoryProvider implements Provider {
  public final DaggerAppComponent.AppModuleHolder appComponent;

  public CacheFactoryProvider(DaggerAppComponent.AppModuleHolder appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public final Object get() {
    return new DaggerAppComponent.PicassoModule_ProvideCacheFactory(appComponent.appComponentImpl);
  }
}
