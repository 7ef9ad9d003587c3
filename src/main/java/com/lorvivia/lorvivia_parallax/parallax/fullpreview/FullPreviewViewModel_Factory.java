/*
 * Builds FullPreviewViewModel objects from five providers. get() asks every provider for one value
 * and passes the values to newInstance in the constructor's parameter order. The metadata
 * annotations record the PerFragment scope and the javax.inject.Named qualifier that this binding
 * uses.
 */
package com.lorvivia.lorvivia_parallax.parallax.fullpreview;

import androidx.lifecycle.MutableLiveData;

import com.lorvivia.billing.Billing;
import com.lorvivia.data.repository.Repository;
import com.lorvivia.lorvivia_parallax.home.DownloadState;
import com.lorvivia.lorvivia_parallax.internal.preference.Preference;
import com.lorvivia.lorvivia_parallax.parallax.ParallaxWallpapersTaskManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.lorvivia.lorvivia_parallax.internal.injection.PerFragment")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class FullPreviewViewModel_Factory implements Factory<FullPreviewViewModel> {
  public final Provider<Repository> repositoryProvider;

  public final Provider<Preference> preferenceProvider;

  public final Provider<ParallaxWallpapersTaskManager> taskManagerProvider;

  /**
   * The view model is handed a MutableLiveData from outside rather than making its own. Any other
   * holder of the same instance would therefore see the updates it posts.
   */
  public final Provider<MutableLiveData<DownloadState>> downloadStateProvider;

  public final Provider<Billing> billingProvider;

  public FullPreviewViewModel_Factory(Provider<Repository> repositoryProvider,
      Provider<Preference> preferenceProvider,
      Provider<ParallaxWallpapersTaskManager> taskManagerProvider,
      Provider<MutableLiveData<DownloadState>> downloadStateProvider,
      Provider<Billing> billingProvider) {
    this.repositoryProvider = repositoryProvider;
    this.preferenceProvider = preferenceProvider;
    this.taskManagerProvider = taskManagerProvider;
    this.downloadStateProvider = downloadStateProvider;
    this.billingProvider = billingProvider;
  }

  @Override
  public FullPreviewViewModel get() {
    // Each call resolves all five providers once and returns a new view model. This method does no
    // caching, so reuse within a scope has to come from whatever wraps this factory.
    return newInstance(repositoryProvider.get(), preferenceProvider.get(), taskManagerProvider.get(), downloadStateProvider.get(), billingProvider.get());
  }

  public static FullPreviewViewModel_Factory create(Provider<Repository> repositoryProvider,
      Provider<Preference> preferenceProvider,
      Provider<ParallaxWallpapersTaskManager> taskManagerProvider,
      Provider<MutableLiveData<DownloadState>> downloadStateProvider,
      Provider<Billing> billingProvider) {
    return new FullPreviewViewModel_Factory(repositoryProvider, preferenceProvider, taskManagerProvider, downloadStateProvider, billingProvider);
  }

  /**
   * Takes values that are already resolved, so a caller can build the view model with no providers
   * at all.
   */
  public static FullPreviewViewModel newInstance(Repository repository, Preference preference,
      ParallaxWallpapersTaskManager taskManager,
      MutableLiveData<DownloadState> downloadState, Billing billing) {
    return new FullPreviewViewModel(repository, preference, taskManager, downloadState, billing);
  }
}
