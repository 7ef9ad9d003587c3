/*
 * Supplies the Repository by passing a Context and an OkHttpClient, each fetched from its own
 * provider, to DataModule's repository method and null-checking the result. The instance get() and
 * the static helper reach the module the same way.
 */
package com.lorvivia.lorvivia_parallax.internal.injection.module;

import android.content.Context;

import com.lorvivia.data.repository.Repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.OkHttpClient;

@ScopeMetadata(
    "com.lorvivia.lorvivia_parallax.internal.injection.PerApplication"
)
@QualifierMetadata
@DaggerGenerated
public final class DataModule_Repository$app_originReleaseFactory implements Factory<Repository> {
  public final DataModule module;

  public final Provider<Context> contextProvider;

  /**
   * The client is also held as a provider, so it is obtained only when get() runs, not when the
   * factory is built.
   */
  public final Provider<OkHttpClient> okHttpClientProvider;

  public DataModule_Repository$app_originReleaseFactory(DataModule module,
      Provider<Context> contextProvider, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Repository get() {
    // Fetches the Context before the client. Nothing is cached, so every get() calls the module's
    // repository method again.
    return repository$app_originRelease(module, contextProvider.get(), okHttpClientProvider.get());
  }

  public static DataModule_Repository$app_originReleaseFactory create(DataModule module,
      Provider<Context> contextProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new DataModule_Repository$app_originReleaseFactory(module, contextProvider, okHttpClientProvider);
  }

  public static Repository repository$app_originRelease(DataModule instance, Context context,
      OkHttpClient okHttpClient) {
    // Throws NullPointerException if the module returns null rather than passing null on.
    return Preconditions.checkNotNullFromProvides(instance.repository$app_originRelease(context, okHttpClient));
  }
}
