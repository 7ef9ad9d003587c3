/*
 * Lets Dagger Android inject MainPagerFragment. Its subcomponent factory is bound into the
 * injector map under the fragment's class, and a lookup for that fragment builds the subcomponent
 * that injects it.
 */
package com.lorvivia.lorvivia_parallax.internal.injection.module;

import com.lorvivia.lorvivia_parallax.home.MainPagerFragment;
import com.lorvivia.lorvivia_parallax.internal.injection.PerFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = {FragmentModule_BindMainPagerFragment$app_originRelease.MainPagerFragmentSubcomponent.class}
)
public abstract class FragmentModule_BindMainPagerFragment$app_originRelease {
  private FragmentModule_BindMainPagerFragment$app_originRelease() {}

  // The ClassKey matches only the exact MainPagerFragment class when the injector map is searched.
  @Binds
  @IntoMap
  @ClassKey(MainPagerFragment.class)
  public abstract AndroidInjector.Factory<?> bindMainPagerFragmentFactory(
      MainPagerFragmentSubcomponent.Factory builder);

  // With PerFragment scope, scoped objects are shared only within one instance of this
  // subcomponent.
  @PerFragment
  @Subcomponent
  public interface MainPagerFragmentSubcomponent extends AndroidInjector<MainPagerFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MainPagerFragment> {}
  }
}
