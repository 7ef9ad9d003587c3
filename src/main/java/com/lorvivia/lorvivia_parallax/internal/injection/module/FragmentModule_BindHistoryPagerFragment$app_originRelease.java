/*
 * Lets Dagger Android inject HistoryPagerFragment. Its subcomponent factory is bound into the
 * injector map under the fragment's class, and a lookup for that fragment builds the subcomponent
 * that injects it.
 */
package com.lorvivia.lorvivia_parallax.internal.injection.module;

import com.lorvivia.lorvivia_parallax.history.HistoryPagerFragment;
import com.lorvivia.lorvivia_parallax.internal.injection.PerFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = {FragmentModule_BindHistoryPagerFragment$app_originRelease.HistoryPagerFragmentSubcomponent.class}
)
public abstract class FragmentModule_BindHistoryPagerFragment$app_originRelease {
  private FragmentModule_BindHistoryPagerFragment$app_originRelease() {}

  // The ClassKey ties this factory to exactly HistoryPagerFragment; a subclass instance would not
  // match this entry.
  @Binds
  @IntoMap
  @ClassKey(HistoryPagerFragment.class)
  public abstract AndroidInjector.Factory<?> bindHistoryPagerFragmentFactory(
      HistoryPagerFragmentSubcomponent.Factory builder);

  // With PerFragment scope, scoped objects are reused within one instance of this subcomponent
  // only.
  @PerFragment
  @Subcomponent
  public interface HistoryPagerFragmentSubcomponent extends AndroidInjector<HistoryPagerFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<HistoryPagerFragment> {}
  }
}
