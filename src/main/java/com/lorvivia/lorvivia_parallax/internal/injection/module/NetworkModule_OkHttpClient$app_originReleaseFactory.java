/*
 * Provides the OkHttpClient from NetworkModule. get() delegates to the static helper, which calls
 * the module's okHttpClient method and rejects a null result. The scope metadata records the
 * binding as PerApplication, and the billing factory consumes this client through its client
 * provider.
 */
package com.lorvivia.lorvivia_parallax.internal.injection.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.OkHttpClient;

@ScopeMetadata("com.lorvivia.lorvivia_parallax.internal.injection.PerApplication")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_OkHttpClient$app_originReleaseFactory implements Factory<OkHttpClient> {
  public final NetworkModule module;

  public NetworkModule_OkHttpClient$app_originReleaseFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    // No arguments are needed here, because the module builds the client from its own state alone.
    return okHttpClient$app_originRelease(module);
  }

  public static NetworkModule_OkHttpClient$app_originReleaseFactory create(NetworkModule module) {
    return new NetworkModule_OkHttpClient$app_originReleaseFactory(module);
  }

  // Used when a caller holds the module directly; the null check turns a null client into an
  // immediate exception here rather than a failure later at first use.
  public static OkHttpClient okHttpClient$app_originRelease(NetworkModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.okHttpClient$app_originRelease());
  }
}
