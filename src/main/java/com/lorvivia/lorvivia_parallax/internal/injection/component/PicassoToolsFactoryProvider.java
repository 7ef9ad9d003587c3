/*
 * Each get call builds a new PicassoTools_Factory bound to the appComponentImpl of the holder kept
 * since construction, and returns it through the raw Provider interface.
 */
package com.lorvivia.lorvivia_parallax.internal.injection.component;

import dagger.internal.Provider;

public final class PicassoToolsFactoryProvider implements Provider {
  public final DaggerAppComponent.AppModuleHolder appComponent;

  public PicassoToolsFactoryProvider(DaggerAppComponent.AppModuleHolder appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public final Object get() {
    return new DaggerAppComponent.PicassoTools_Factory(appComponent.appComponentImpl);
  }
}
