/*
 * Unlike the holder-based providers, this one keeps a SubcomponentImpl and passes both its
 * appComponentImpl and its subcomponentImpl into each new DataRepository_Factory, reading both
 * through a single captured reference.
 */
package com.lorvivia.lorvivia_parallax.internal.injection.component;

import dagger.internal.Provider;

public final class DataRepositoryFactoryProvider implements Provider {
  public final DaggerAppComponent.SubcomponentImpl appComponent;

  public DataRepositoryFactoryProvider(DaggerAppComponent.SubcomponentImpl appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public final Object get() {
    DaggerAppComponent.SubcomponentImpl component;
    return new DaggerAppComponent.DataRepository_Factory((component = appComponent).appComponentImpl, component.subcomponentImpl);
  }
}
