/*
 * Registers ParallaxGridFeedFragment with dagger-android. The module declares a per-fragment
 * subcomponent and puts that subcomponent's factory into the map of AndroidInjector factories,
 * keyed by the fragment's class. When the fragment asks to be injected, the dispatching injector
 * looks up its class in this map.
 */
package com.lorvivia.lorvivia_parallax.internal.injection.module;

import com.lorvivia.lorvivia_parallax.internal.injection.PerFragment;
import com.lorvivia.lorvivia_parallax.parallax.feed.ParallaxGridFeedFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = FragmentModule_BindParallaxGridFeedFragment$app_originRelease.ParallaxGridFeedFragmentSubcomponent.class
)
public abstract class FragmentModule_BindParallaxGridFeedFragment$app_originRelease {
  /**
   * The module holds only abstract bindings, so it needs no instance; the private constructor
   * prevents one from being created.
   */
  private FragmentModule_BindParallaxGridFeedFragment$app_originRelease() {}

  @Binds
  @IntoMap
  @ClassKey(ParallaxGridFeedFragment.class)
  public abstract AndroidInjector.Factory<?> bindParallaxGridFeedFragment(
      ParallaxGridFeedFragmentSubcomponent.Factory builder);

  @PerFragment
  @Subcomponent
  public interface ParallaxGridFeedFragmentSubcomponent extends AndroidInjector<ParallaxGridFeedFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ParallaxGridFeedFragment> {}
  }
}
