/*
 * Each get call constructs a new PicassoModule_ProvidePicassoFactory over the appComponentImpl
 * read from the stored holder, handing it back as an untyped Object.
 */
package com.lorvivia.lorvivia_parallax.internal.injection.component;

import dagger.internal.Provider;

public final class PicassoFactoryProvider implements Provider {
  public final DaggerAppComponent.AppModuleHolder appComponent;

  public PicassoFactoryProvider(DaggerAppComponent.AppModuleHolder appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public final Object get() {
    return new DaggerAppComponent.PicassoModule_ProvidePicassoFactory(appComponent.appComponentImpl);
  }
}
