/*
 * Wraps the component holder so that every get call returns a fresh
 * InternalModule_ProvideConnectionPoolFactory built on the holder's current appComponentImpl,
 * typed only as Object.
 */
package com.lorvivia.lorvivia_parallax.internal.injection.component;

import dagger.internal.Provider;

public final class ConnectionPoolFactoryProvider implements Provider {
  public final DaggerAppComponent.AppModuleHolder appComponent;

  public ConnectionPoolFactoryProvider(DaggerAppComponent.AppModuleHolder appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public final Object get() {
    return new DaggerAppComponent.InternalModule_ProvideConnectionPoolFactory(appComponent.appComponentImpl);
  }
}
