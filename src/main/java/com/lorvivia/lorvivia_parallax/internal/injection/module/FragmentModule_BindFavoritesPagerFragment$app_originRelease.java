/*
 * Puts the injector factory for FavoritesPagerFragment into the class-keyed map of AndroidInjector
 * factories. When a FavoritesPagerFragment is injected, the map lookup returns this factory, which
 * creates a PerFragment subcomponent. That subcomponent then fills the fragment's fields.
 */
package com.lorvivia.lorvivia_parallax.internal.injection.module;

import com.lorvivia.lorvivia_parallax.favorites.pager.FavoritesPagerFragment;
import com.lorvivia.lorvivia_parallax.internal.injection.PerFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = FragmentModule_BindFavoritesPagerFragment$app_originRelease.FavoritesPagerFragmentSubcomponent.class
)
public abstract class FragmentModule_BindFavoritesPagerFragment$app_originRelease {
  /**
   * Private, so the abstract module can never be instantiated; it serves only as binding
   * declarations.
   */
  private FragmentModule_BindFavoritesPagerFragment$app_originRelease() {
  }

  @Binds
  @IntoMap
  @ClassKey(FavoritesPagerFragment.class)
  public abstract AndroidInjector.Factory<?> bindFavoritesPagerFragment(
      FavoritesPagerFragmentSubcomponent.Factory factory);

  @Subcomponent
  @PerFragment
  public interface FavoritesPagerFragmentSubcomponent extends AndroidInjector<FavoritesPagerFragment> {
    /**
     * create, inherited from AndroidInjector.Factory, receives the fragment and builds its
     * injector.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FavoritesPagerFragment> {
    }
  }
}
