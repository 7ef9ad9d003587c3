/*
 * Each get call returns a new LocalDataSource_Factory wired to the appComponentImpl of the holder
 * kept from construction, so no factory instance is reused between calls.
 */
package com.lorvivia.lorvivia_parallax.internal.injection.component;

import dagger.internal.Provider;

public final class LocalDataSourceFactoryProvider implements Provider {
  public final DaggerAppComponent.AppModuleHolder appComponent;

  public LocalDataSourceFactoryProvider(DaggerAppComponent.AppModuleHolder appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public final Object get() {
    return new DaggerAppComponent.LocalDataSource_Factory(appComponent.appComponentImpl);
  }
}
