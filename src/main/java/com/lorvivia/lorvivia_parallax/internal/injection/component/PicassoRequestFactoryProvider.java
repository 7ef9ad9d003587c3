/*
 * Creates a separate PicassoModule_ProvidePicassoRequestFactory on each get call from the holder's
 * appComponentImpl, so callers asking twice get two distinct factory objects back.
 */
package com.lorvivia.lorvivia_parallax.internal.injection.component;

import dagger.internal.Provider;

public final class PicassoRequestFactoryProvider implements Provider {
  public final DaggerAppComponent.AppModuleHolder appComponent;

  public PicassoRequestFactoryProvider(DaggerAppComponent.AppModuleHolder appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public final Object get() {
    return new DaggerAppComponent.PicassoModule_ProvidePicassoRequestFactory(appComponent.appComponentImpl);
  }
}
