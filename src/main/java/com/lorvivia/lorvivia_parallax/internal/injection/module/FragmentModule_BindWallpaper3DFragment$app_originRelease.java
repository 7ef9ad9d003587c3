/*
 * Adds Wallpaper3DFragment's injector factory to the class-keyed map that dagger.android searches
 * at injection time. Each call to the factory creates a PerFragment subcomponent scoped to that
 * one fragment instance.
 */
package com.lorvivia.lorvivia_parallax.internal.injection.module;

import com.lorvivia.lorvivia_parallax.internal.injection.PerFragment;
import com.lorvivia.lorvivia_parallax.wallpaper3d.Wallpaper3DFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = FragmentModule_BindWallpaper3DFragment$app_originRelease.Wallpaper3DFragmentSubcomponent.class
)
public abstract class FragmentModule_BindWallpaper3DFragment$app_originRelease {
  private FragmentModule_BindWallpaper3DFragment$app_originRelease() {
  }

  /**
   * The ClassKey must match the fragment's exact runtime class, because lookup is by class and a
   * subclass would not find this entry.
   */
  @Binds
  @IntoMap
  @ClassKey(Wallpaper3DFragment.class)
  public abstract AndroidInjector.Factory<?> bindWallpaper3DFragmentInjectorFactory(
      Wallpaper3DFragmentSubcomponent.Factory builder);

  @PerFragment
  @Subcomponent
  public interface Wallpaper3DFragmentSubcomponent extends AndroidInjector<Wallpaper3DFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<Wallpaper3DFragment> {
    }
  }
}
