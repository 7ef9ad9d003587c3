/*
 * Registers WelcomeFragment for dagger-android injection. Its PerFragment subcomponent factory is
 * bound into the map of injector factories, keyed by the fragment class. The injector looks up
 * that key when the fragment requests injection.
 */
package com.lorvivia.lorvivia_parallax.internal.injection.module;

import com.lorvivia.lorvivia_parallax.internal.injection.PerFragment;
import com.lorvivia.lorvivia_parallax.welcome.WelcomeFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = FragmentModule_BindWelcomeFragment$app_originRelease.WelcomeFragmentSubcomponent.class
)
public abstract class FragmentModule_BindWelcomeFragment$app_originRelease {
  private FragmentModule_BindWelcomeFragment$app_originRelease() {}

  @Binds
  @IntoMap
  @ClassKey(WelcomeFragment.class)
  public abstract AndroidInjector.Factory<?> bindWelcomeFragment(
      WelcomeFragmentSubcomponent.Factory builder);

  /**
   * The empty subcomponent only injects members; any extra bindings it can reach come from its
   * parent component.
   */
  @PerFragment
  @Subcomponent
  public interface WelcomeFragmentSubcomponent extends AndroidInjector<WelcomeFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WelcomeFragment> {}
  }
}
