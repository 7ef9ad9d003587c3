/*
 * Builds VideoFeedViewModel objects from five providers: repository, billing, preference, task
 * manager and a MutableLiveData of VideoFeedState. get() resolves the providers in constructor
 * order and passes the results to newInstance, which calls the constructor. As a result, every
 * get() call on this factory constructs a new view model.
 */
package com.lorvivia.lorvivia_parallax.video.feed;

import androidx.lifecycle.MutableLiveData;

import com.lorvivia.billing.Billing;
import com.lorvivia.data.repository.Repository;
import com.lorvivia.lorvivia_parallax.internal.preference.Preference;
import com.lorvivia.lorvivia_parallax.video.VideoWallpapersTaskManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Records the PerFragment scope declared on VideoFeedViewModel, and that a javax.inject.Named
 * qualifier is used on its dependencies.
 */
@ScopeMetadata("com.lorvivia.lorvivia_parallax.internal.injection.PerFragment")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VideoFeedViewModel_Factory implements Factory<VideoFeedViewModel> {
  public final Provider<Repository> repositoryProvider;

  public final Provider<Billing> billingProvider;

  public final Provider<Preference> preferenceProvider;

  public final Provider<VideoWallpapersTaskManager> taskManagerProvider;

  // The state LiveData is supplied from outside, not created here, so the object the binding
  // returns is the one passed into the constructor.
  public final Provider<MutableLiveData<VideoFeedState>> stateProvider;

  public VideoFeedViewModel_Factory(Provider<Repository> repositoryProvider,
      Provider<Billing> billingProvider, Provider<Preference> preferenceProvider,
      Provider<VideoWallpapersTaskManager> taskManagerProvider,
      Provider<MutableLiveData<VideoFeedState>> stateProvider) {
    this.repositoryProvider = repositoryProvider;
    this.billingProvider = billingProvider;
    this.preferenceProvider = preferenceProvider;
    this.taskManagerProvider = taskManagerProvider;
    this.stateProvider = stateProvider;
  }

  @Override
  public VideoFeedViewModel get() {
    // Providers are resolved left to right. If an earlier provider throws, construction stops
    // before any later provider is called.
    return newInstance(repositoryProvider.get(), billingProvider.get(), preferenceProvider.get(), taskManagerProvider.get(), stateProvider.get());
  }

  public static VideoFeedViewModel_Factory create(Provider<Repository> repositoryProvider,
      Provider<Billing> billingProvider, Provider<Preference> preferenceProvider,
      Provider<VideoWallpapersTaskManager> taskManagerProvider,
      Provider<MutableLiveData<VideoFeedState>> stateProvider) {
    return new VideoFeedViewModel_Factory(repositoryProvider, billingProvider, preferenceProvider, taskManagerProvider, stateProvider);
  }

  // Builds the view model from ready values without any providers. The argument order must match
  // the VideoFeedViewModel constructor.
  public static VideoFeedViewModel newInstance(Repository repository, Billing billing,
      Preference preference, VideoWallpapersTaskManager taskManager,
      MutableLiveData<VideoFeedState> state) {
    return new VideoFeedViewModel(repository, billing, preference, taskManager, state);
  }
}
