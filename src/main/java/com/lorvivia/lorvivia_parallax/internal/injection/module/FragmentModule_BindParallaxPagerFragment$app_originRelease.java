/*
 * Registers the ParallaxPagerFragment subcomponent factory in the map of AndroidInjector factories
 * keyed by class. An injection request for that fragment finds this entry, creates the
 * subcomponent, and injects the fragment. Objects scoped PerFragment are then shared only within
 * that one fragment's subcomponent.
 */
package com.lorvivia.lorvivia_parallax.internal.injection.module;

import com.lorvivia.lorvivia_parallax.internal.injection.PerFragment;
import com.lorvivia.lorvivia_parallax.parallax.pager.ParallaxPagerFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = FragmentModule_BindParallaxPagerFragment$app_originRelease.ParallaxPagerFragmentSubcomponent.class
)
public abstract class FragmentModule_BindParallaxPagerFragment$app_originRelease {
  /**
   * Declared private because the module is only a holder for abstract bindings.
   */
  private FragmentModule_BindParallaxPagerFragment$app_originRelease() {
  }

  /**
   * The ParallaxPagerFragment class key must not be bound twice in this map, or graph validation
   * fails.
   */
  @Binds
  @IntoMap
  @ClassKey(ParallaxPagerFragment.class)
  public abstract AndroidInjector.Factory<?> bindParallaxPagerFragment(
      ParallaxPagerFragmentSubcomponent.Factory factory);

  @Subcomponent
  @PerFragment
  public interface ParallaxPagerFragmentSubcomponent extends AndroidInjector<ParallaxPagerFragment> {
    /**
     * The factory's create method accepts the fragment and returns the injector used to inject it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ParallaxPagerFragment> {
    }
  }
}
