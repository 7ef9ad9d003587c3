/*
 * Lets ParallaxLinearFeedFragment be injected through dagger-android. Its subcomponent factory is
 * bound into the class-keyed map of injector factories. At injection time, the fragment's class
 * selects that factory, which builds a fresh subcomponent and fills the fragment's members.
 */
package com.lorvivia.lorvivia_parallax.internal.injection.module;

import com.lorvivia.lorvivia_parallax.internal.injection.PerFragment;
import com.lorvivia.lorvivia_parallax.parallax.feed.ParallaxLinearFeedFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = FragmentModule_BindParallaxLinearFeedFragment$app_originRelease.ParallaxLinearFeedFragmentSubcomponent.class
)
public abstract class FragmentModule_BindParallaxLinearFeedFragment$app_originRelease {
  private FragmentModule_BindParallaxLinearFeedFragment$app_originRelease() {}

  /**
   * The ClassKey has to match the fragment's runtime class exactly; a subclass would not find this
   * entry.
   */
  @Binds
  @IntoMap
  @ClassKey(ParallaxLinearFeedFragment.class)
  public abstract AndroidInjector.Factory<?> bindParallaxLinearFeedFragment(
      ParallaxLinearFeedFragmentSubcomponent.Factory builder);

  /**
   * Bindings scoped PerFragment are created once per subcomponent instance, which means once per
   * injected fragment.
   */
  @PerFragment
  @Subcomponent
  public interface ParallaxLinearFeedFragmentSubcomponent extends AndroidInjector<ParallaxLinearFeedFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ParallaxLinearFeedFragment> {}
  }
}
