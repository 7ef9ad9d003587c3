/*
 * Gives VideoGridFeedFragment a dagger-android injector. The module lists its subcomponent and
 * binds that subcomponent's factory into the class-keyed factory map. The dispatching injector
 * reads that map when the fragment is injected.
 */
package com.lorvivia.lorvivia_parallax.internal.injection.module;

import com.lorvivia.lorvivia_parallax.internal.injection.PerFragment;
import com.lorvivia.lorvivia_parallax.video.feed.VideoGridFeedFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = FragmentModule_BindVideoGridFeedFragment$app_originRelease.VideoGridFeedFragmentSubcomponent.class
)
public abstract class FragmentModule_BindVideoGridFeedFragment$app_originRelease {
  private FragmentModule_BindVideoGridFeedFragment$app_originRelease() {}

  /**
   * The factory type parameter ties this entry to VideoGridFeedFragment; it must agree with the
   * ClassKey for the lookup to make sense.
   */
  @Binds
  @IntoMap
  @ClassKey(VideoGridFeedFragment.class)
  public abstract AndroidInjector.Factory<?> bindVideoGridFeedFragment(
      VideoGridFeedFragmentSubcomponent.Factory builder);

  @PerFragment
  @Subcomponent
  public interface VideoGridFeedFragmentSubcomponent extends AndroidInjector<VideoGridFeedFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<VideoGridFeedFragment> {}
  }
}
