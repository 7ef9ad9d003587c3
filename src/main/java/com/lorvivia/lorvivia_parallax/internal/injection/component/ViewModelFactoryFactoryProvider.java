/*
 * Each get call creates a new ViewModelModule_ProvideViewModelFactoryFactory around the holder's
 * appComponentImpl; since no instance is kept, repeated calls never return the same factory.
 */
package com.lorvivia.lorvivia_parallax.internal.injection.component;

import dagger.internal.Provider;

public final class ViewModelFactoryFactoryProvider implements Provider {
  public final DaggerAppComponent.AppModuleHolder appComponent;

  public ViewModelFactoryFactoryProvider(DaggerAppComponent.AppModuleHolder appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public final Object get() {
    return new DaggerAppComponent.ViewModelModule_ProvideViewModelFactoryFactory(appComponent.appComponentImpl);
  }
}
