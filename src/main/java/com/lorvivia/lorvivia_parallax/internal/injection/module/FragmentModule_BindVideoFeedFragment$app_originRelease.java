/*
 * Contributes VideoFeedFragment to the dagger-android injector map. The map value is the factory
 * of a PerFragment subcomponent. Each injection of the fragment creates one subcomponent from that
 * factory and uses it to inject the fragment.
 */
package com.lorvivia.lorvivia_parallax.internal.injection.module;

import com.lorvivia.lorvivia_parallax.internal.injection.PerFragment;
import com.lorvivia.lorvivia_parallax.video.feed.VideoFeedFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = FragmentModule_BindVideoFeedFragment$app_originRelease.VideoFeedFragmentSubcomponent.class
)
public abstract class FragmentModule_BindVideoFeedFragment$app_originRelease {
  private FragmentModule_BindVideoFeedFragment$app_originRelease() {}

  /**
   * Two map entries with the same class key are a duplicate-key error, so each fragment gets
   * exactly one such binding.
   */
  @Binds
  @IntoMap
  @ClassKey(VideoFeedFragment.class)
  public abstract AndroidInjector.Factory<?> bindVideoFeedFragment(
      VideoFeedFragmentSubcomponent.Factory builder);

  @PerFragment
  @Subcomponent
  public interface VideoFeedFragmentSubcomponent extends AndroidInjector<VideoFeedFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<VideoFeedFragment> {}
  }
}
