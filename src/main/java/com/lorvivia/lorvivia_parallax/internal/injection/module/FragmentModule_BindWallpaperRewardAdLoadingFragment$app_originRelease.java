/*
 * Makes WallpaperRewardAdLoadingFragment injectable through dagger-android. The module names a
 * PerFragment subcomponent for that fragment and binds the subcomponent's factory into the
 * class-keyed map of injector factories. The dispatching injector reads that map when the fragment
 * is injected.
 */
package com.lorvivia.lorvivia_parallax.internal.injection.module;

import com.lorvivia.lorvivia_parallax.ads.WallpaperRewardAdLoadingFragment;
import com.lorvivia.lorvivia_parallax.internal.injection.PerFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = FragmentModule_BindWallpaperRewardAdLoadingFragment$app_originRelease.WallpaperRewardAdLoadingFragmentSubcomponent.class
)
public abstract class FragmentModule_BindWallpaperRewardAdLoadingFragment$app_originRelease {
  private FragmentModule_BindWallpaperRewardAdLoadingFragment$app_originRelease() {}

  /**
   * The abstract method is never called; its signature alone tells Dagger which factory goes under
   * which key.
   */
  @Binds
  @IntoMap
  @ClassKey(WallpaperRewardAdLoadingFragment.class)
  public abstract AndroidInjector.Factory<?> bindWallpaperRewardAdLoadingFragment(
      WallpaperRewardAdLoadingFragmentSubcomponent.Factory builder);

  @PerFragment
  @Subcomponent
  public interface WallpaperRewardAdLoadingFragmentSubcomponent extends AndroidInjector<WallpaperRewardAdLoadingFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WallpaperRewardAdLoadingFragment> {}
  }
}
