/*
 * Each get call creates a separate InternalModule_ProvideGsonFactory over the holder's
 * appComponentImpl; no factory is cached here, so repeated calls yield distinct objects.
 */
package com.lorvivia.lorvivia_parallax.internal.injection.component;

import dagger.internal.Provider;

public final class GsonFactoryProvider implements Provider {
  public final DaggerAppComponent.AppModuleHolder appComponent;

  public GsonFactoryProvider(DaggerAppComponent.AppModuleHolder appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public final Object get() {
    return new DaggerAppComponent.InternalModule_ProvideGsonFactory(appComponent.appComponentImpl);
  }
}
