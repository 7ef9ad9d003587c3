/*
 * Builds ParallaxFeedViewModel objects from four dependencies: a repository, the parallax task
 * manager, a MutableLiveData of DownloadState and billing. The factory stores one provider per
 * dependency. get() resolves all four and passes them to newInstance, which calls the view model
 * constructor. The factory reuses nothing, so each get() returns a new view model built from
 * freshly resolved values.
 */
package com.lorvivia.lorvivia_parallax.parallax.feed;

import androidx.lifecycle.MutableLiveData;

import com.lorvivia.billing.Billing;
import com.lorvivia.data.repository.Repository;
import com.lorvivia.lorvivia_parallax.home.DownloadState;
import com.lorvivia.lorvivia_parallax.parallax.ParallaxWallpapersTaskManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.lorvivia.lorvivia_parallax.internal.injection.PerFragment")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ParallaxFeedViewModel_Factory implements Factory<ParallaxFeedViewModel> {
  public final Provider<Repository> repositoryProvider;

  public final Provider<ParallaxWallpapersTaskManager> parallaxWallpapersTaskManagerProvider;

  // Has the same type as the value returned by MainModule's download-state factory. The class
  // metadata records a Named qualifier for this factory's bindings.
  public final Provider<MutableLiveData<DownloadState>> downloadStateLiveDataProvider;

  public final Provider<Billing> billingProvider;

  public ParallaxFeedViewModel_Factory(Provider<Repository> repositoryProvider,
      Provider<ParallaxWallpapersTaskManager> parallaxWallpapersTaskManagerProvider,
      Provider<MutableLiveData<DownloadState>> downloadStateLiveDataProvider,
      Provider<Billing> billingProvider) {
    this.repositoryProvider = repositoryProvider;
    this.parallaxWallpapersTaskManagerProvider = parallaxWallpapersTaskManagerProvider;
    this.downloadStateLiveDataProvider = downloadStateLiveDataProvider;
    this.billingProvider = billingProvider;
  }

  @Override
  public ParallaxFeedViewModel get() {
    // Providers are resolved left to right in constructor order. A provider that throws stops the
    // call before any view model is created.
    return newInstance(repositoryProvider.get(), parallaxWallpapersTaskManagerProvider.get(), downloadStateLiveDataProvider.get(), billingProvider.get());
  }

  public static ParallaxFeedViewModel_Factory create(Provider<Repository> repositoryProvider,
      Provider<ParallaxWallpapersTaskManager> parallaxWallpapersTaskManagerProvider,
      Provider<MutableLiveData<DownloadState>> downloadStateLiveDataProvider,
      Provider<Billing> billingProvider) {
    return new ParallaxFeedViewModel_Factory(repositoryProvider, parallaxWallpapersTaskManagerProvider, downloadStateLiveDataProvider, billingProvider);
  }

  // Builds the view model straight from the given objects without any provider. The argument order
  // must follow the ParallaxFeedViewModel constructor.
  public static ParallaxFeedViewModel newInstance(Repository repository,
      ParallaxWallpapersTaskManager parallaxWallpapersTaskManager,
      MutableLiveData<DownloadState> downloadStateLiveData, Billing billing) {
    return new ParallaxFeedViewModel(repository, parallaxWallpapersTaskManager, downloadStateLiveData, billing);
  }
}
