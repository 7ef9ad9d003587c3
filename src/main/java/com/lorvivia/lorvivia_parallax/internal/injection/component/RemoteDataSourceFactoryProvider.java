/*
 * Returns a fresh RemoteDataSource_Factory for every get call, built from the appComponentImpl
 * exposed by the stored holder; the Object result must be cast by callers.
 */
package com.lorvivia.lorvivia_parallax.internal.injection.component;

import dagger.internal.Provider;

public final class RemoteDataSourceFactoryProvider implements Provider {
  public final DaggerAppComponent.AppModuleHolder appComponent;

  public RemoteDataSourceFactoryProvider(DaggerAppComponent.AppModuleHolder appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public final Object get() {
    return new DaggerAppComponent.RemoteDataSource_Factory(appComponent.appComponentImpl);
  }
}
