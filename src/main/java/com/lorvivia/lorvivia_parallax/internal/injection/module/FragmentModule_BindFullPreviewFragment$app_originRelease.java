/*
 * Lets Dagger Android inject FullPreviewFragment. Its subcomponent factory is bound into the
 * injector map under the fragment's class, and a lookup for that fragment builds the subcomponent
 * that injects it.
 */
package com.lorvivia.lorvivia_parallax.internal.injection.module;

import com.lorvivia.lorvivia_parallax.internal.injection.PerFragment;
import com.lorvivia.lorvivia_parallax.parallax.fullpreview.FullPreviewFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = {FragmentModule_BindFullPreviewFragment$app_originRelease.FullPreviewFragmentSubcomponent.class}
)
public abstract class FragmentModule_BindFullPreviewFragment$app_originRelease {
  private FragmentModule_BindFullPreviewFragment$app_originRelease() {}

  // The map key is the fragment's class, so only an instance of exactly FullPreviewFragment
  // resolves to this factory.
  @Binds
  @IntoMap
  @ClassKey(FullPreviewFragment.class)
  public abstract AndroidInjector.Factory<?> bindFullPreviewFragmentFactory(
      FullPreviewFragmentSubcomponent.Factory builder);

  // With PerFragment scope, scoped objects are shared only within one instance of this
  // subcomponent.
  @PerFragment
  @Subcomponent
  public interface FullPreviewFragmentSubcomponent extends AndroidInjector<FullPreviewFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FullPreviewFragment> {}
  }
}
