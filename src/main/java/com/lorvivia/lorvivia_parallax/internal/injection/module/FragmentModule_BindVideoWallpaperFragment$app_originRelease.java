/*
 * Wires VideoWallpaperFragment into dagger-android injection. A PerFragment subcomponent is
 * declared here, and its factory is added to the map of injector factories under the fragment's
 * class. That factory later creates the subcomponent that injects the fragment.
 */
package com.lorvivia.lorvivia_parallax.internal.injection.module;

import com.lorvivia.lorvivia_parallax.internal.injection.PerFragment;
import com.lorvivia.lorvivia_parallax.video.wall.VideoWallpaperFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = FragmentModule_BindVideoWallpaperFragment$app_originRelease.VideoWallpaperFragmentSubcomponent.class
)
public abstract class FragmentModule_BindVideoWallpaperFragment$app_originRelease {
  private FragmentModule_BindVideoWallpaperFragment$app_originRelease() {}

  @Binds
  @IntoMap
  @ClassKey(VideoWallpaperFragment.class)
  public abstract AndroidInjector.Factory<?> bindVideoWallpaperFragment(
      VideoWallpaperFragmentSubcomponent.Factory builder);

  /**
   * Each injection creates a new subcomponent, so PerFragment objects are not shared between two
   * fragment instances.
   */
  @PerFragment
  @Subcomponent
  public interface VideoWallpaperFragmentSubcomponent extends AndroidInjector<VideoWallpaperFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<VideoWallpaperFragment> {}
  }
}
