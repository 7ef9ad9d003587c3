/*
 * Registers an injector factory for Wallpaper3DFeedFragment in Dagger's map keyed by fragment
 * class. dagger.android looks this factory up when the fragment asks to be injected. The factory
 * creates a PerFragment subcomponent for each fragment instance it injects, and that subcomponent
 * fills the fragment's fields.
 */
package com.lorvivia.lorvivia_parallax.internal.injection.module;

import com.lorvivia.lorvivia_parallax.internal.injection.PerFragment;
import com.lorvivia.lorvivia_parallax.wallpaper3d.feed.Wallpaper3DFeedFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = FragmentModule_BindWallpaper3DFeedFragment$app_originRelease.Wallpaper3DFeedFragmentSubcomponent.class
)
public abstract class FragmentModule_BindWallpaper3DFeedFragment$app_originRelease {
  /**
   * The private constructor means the class is read only for its annotations and is never
   * instantiated.
   */
  private FragmentModule_BindWallpaper3DFeedFragment$app_originRelease() {
  }

  @Binds
  @IntoMap
  @ClassKey(Wallpaper3DFeedFragment.class)
  public abstract AndroidInjector.Factory<?> bindWallpaper3DFeedFragmentInjectorFactory(
      Wallpaper3DFeedFragmentSubcomponent.Factory builder);

  @PerFragment
  @Subcomponent
  public interface Wallpaper3DFeedFragmentSubcomponent extends AndroidInjector<Wallpaper3DFeedFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<Wallpaper3DFeedFragment> {
    }
  }
}
