/*
 * Registers a factory for VideoPagerFragment's injector under its class key. Injecting a
 * VideoPagerFragment looks up this key, creates a PerFragment subcomponent, and uses it to supply
 * the fragment's dependencies.
 */
package com.lorvivia.lorvivia_parallax.internal.injection.module;

import com.lorvivia.lorvivia_parallax.internal.injection.PerFragment;
import com.lorvivia.lorvivia_parallax.video.pager.VideoPagerFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = FragmentModule_BindVideoPagerFragment$app_originRelease.VideoPagerFragmentSubcomponent.class
)
public abstract class FragmentModule_BindVideoPagerFragment$app_originRelease {
  /**
   * The module is never constructed; only its annotations and abstract method matter.
   */
  private FragmentModule_BindVideoPagerFragment$app_originRelease() {
  }

  /**
   * This adds one entry keyed by VideoPagerFragment.class, and that key has to stay unique across
   * every contributed binding.
   */
  @Binds
  @IntoMap
  @ClassKey(VideoPagerFragment.class)
  public abstract AndroidInjector.Factory<?> bindVideoPagerFragment(
      VideoPagerFragmentSubcomponent.Factory factory);

  @Subcomponent
  @PerFragment
  public interface VideoPagerFragmentSubcomponent extends AndroidInjector<VideoPagerFragment> {
    /**
     * Inherits create, which turns a fragment instance into its injector.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<VideoPagerFragment> {
    }
  }
}
