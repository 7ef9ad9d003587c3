/*
 * Builds a fresh AppModule_ProvideInstanceIdFactory for each get call from the stored holder's
 * appComponentImpl, returning it through the raw Provider interface as an Object.
 */
package com.lorvivia.lorvivia_parallax.internal.injection.component;

import dagger.internal.Provider;

public final class InstanceIdFactoryProvider implements Provider {
  public final DaggerAppComponent.AppModuleHolder appComponent;

  public InstanceIdFactoryProvider(DaggerAppComponent.AppModuleHolder appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public final Object get() {
    return new DaggerAppComponent.AppModule_ProvideInstanceIdFactory(appComponent.appComponentImpl);
  }
}
