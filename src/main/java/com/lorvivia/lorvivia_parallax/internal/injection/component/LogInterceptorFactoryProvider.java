/*
 * Produces a new InternalModule_ProvideLogInterceptorFactory on each get call, using the
 * appComponentImpl held by the stored holder; callers must cast the Object result themselves.
 */
package com.lorvivia.lorvivia_parallax.internal.injection.component;

import dagger.internal.Provider;

public final class LogInterceptorFactoryProvider implements Provider {
  public final DaggerAppComponent.AppModuleHolder appComponent;

  public LogInterceptorFactoryProvider(DaggerAppComponent.AppModuleHolder appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public final Object get() {
    return new DaggerAppComponent.InternalModule_ProvideLogInterceptorFactory(appComponent.appComponentImpl);
  }
}
