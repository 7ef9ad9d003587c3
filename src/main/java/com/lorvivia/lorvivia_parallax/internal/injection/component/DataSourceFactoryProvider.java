/*
 * Every get call builds a new DataSource_Factory tied to the appComponentImpl that the stored
 * holder exposes at that moment, returned as an untyped Object.
 */
package com.lorvivia.lorvivia_parallax.internal.injection.component;

import dagger.internal.Provider;

public final class DataSourceFactoryProvider implements Provider {
  public final DaggerAppComponent.AppModuleHolder appComponent;

  public DataSourceFactoryProvider(DaggerAppComponent.AppModuleHolder appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public final Object get() {
    return new DaggerAppComponent.DataSource_Factory(appComponent.appComponentImpl);
  }
}
