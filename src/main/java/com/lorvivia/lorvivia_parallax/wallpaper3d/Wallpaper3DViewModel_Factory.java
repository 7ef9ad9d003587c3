/*
 * Builds a Wallpaper3DViewModel from a Repository, a Billing and a Wallpaper3DTaskManager,
 * resolving each from its provider on every get call. The empty scope metadata marks the binding
 * as unscoped, so each request yields a new view model. newInstance constructs one directly from
 * ready arguments.
 */
package com.lorvivia.lorvivia_parallax.wallpaper3d;

import com.lorvivia.billing.Billing;
import com.lorvivia.data.repository.Repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class Wallpaper3DViewModel_Factory implements Factory<Wallpaper3DViewModel> {
  public final Provider<Repository> repositoryProvider;

  public final Provider<Billing> billingProvider;

  public final Provider<Wallpaper3DTaskManager> taskManagerProvider;

  public Wallpaper3DViewModel_Factory(Provider<Repository> repositoryProvider,
      Provider<Billing> billingProvider, Provider<Wallpaper3DTaskManager> taskManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.billingProvider = billingProvider;
    this.taskManagerProvider = taskManagerProvider;
  }

  @Override
  public Wallpaper3DViewModel get() {
    // Providers are resolved in constructor-argument order. The task manager may be a shared
    // application-scoped instance even though the view model itself is new.
    return newInstance(repositoryProvider.get(), billingProvider.get(), taskManagerProvider.get());
  }

  public static Wallpaper3DViewModel_Factory create(Provider<Repository> repositoryProvider,
      Provider<Billing> billingProvider, Provider<Wallpaper3DTaskManager> taskManagerProvider) {
    return new Wallpaper3DViewModel_Factory(repositoryProvider, billingProvider, taskManagerProvider);
  }

  public static Wallpaper3DViewModel newInstance(Repository repository, Billing billing,
      Wallpaper3DTaskManager taskManager) {
    return new Wallpaper3DViewModel(repository, billing, taskManager);
  }
}
