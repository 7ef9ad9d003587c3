/*
 * Produces the Billing object for the dependency graph. The factory keeps the GainModule and
 * providers for the application, the OkHttpClient and the CoroutineExceptionHandler. On get(), it
 * resolves all three dependencies and passes them to the module's provideBilling method. The
 * result is null-checked before it is returned, and the scope metadata records the binding as
 * PerApplication.
 */
package com.lorvivia.lorvivia_parallax.internal.injection.module;

import com.lorvivia.billing.Billing;
import com.lorvivia.lorvivia_parallax.MainApplication;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineExceptionHandler;

import okhttp3.OkHttpClient;

@ScopeMetadata("com.lorvivia.lorvivia_parallax.internal.injection.PerApplication")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GainModule_ProvideBilling$app_originReleaseFactory implements Factory<Billing> {
  public final GainModule module;

  public final Provider<MainApplication> applicationProvider;

  // Whether repeated get() calls share one client depends on how the graph scopes the client
  // binding, not on this class.
  public final Provider<OkHttpClient> clientProvider;

  // The handler reaches the module unchanged, so any coroutine failure handling inside Billing
  // depends on what this provider returns.
  public final Provider<CoroutineExceptionHandler> handlerProvider;

  public GainModule_ProvideBilling$app_originReleaseFactory(GainModule module,
      Provider<MainApplication> applicationProvider, Provider<OkHttpClient> clientProvider,
      Provider<CoroutineExceptionHandler> handlerProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.clientProvider = clientProvider;
    this.handlerProvider = handlerProvider;
  }

  @Override
  public Billing get() {
    // The providers are resolved in argument order: application, then client, then handler. If one
    // of them throws, the later ones are never asked and the module is not called.
    return provideBilling$app_originRelease(module, applicationProvider.get(), clientProvider.get(), handlerProvider.get());
  }

  public static GainModule_ProvideBilling$app_originReleaseFactory create(GainModule module,
      Provider<MainApplication> applicationProvider, Provider<OkHttpClient> clientProvider,
      Provider<CoroutineExceptionHandler> handlerProvider) {
    return new GainModule_ProvideBilling$app_originReleaseFactory(module, applicationProvider, clientProvider, handlerProvider);
  }

  // The parameter order must match the module method; a caller passing a different client or
  // handler gets a Billing built with those values instead.
  public static Billing provideBilling$app_originRelease(GainModule instance,
      MainApplication application, OkHttpClient client, CoroutineExceptionHandler handler) {
    return Preconditions.checkNotNullFromProvides(instance.provideBilling$app_originRelease(application, client, handler));
  }
}
