/*
 * Adds the injector factory for FavoritesFeedFragment to a map keyed by fragment class, so that an
 * injector looking up that class can build the fragment's subcomponent. Bindings scoped
 * PerFragment inside that subcomponent are shared for one injected fragment.
 */
package com.lorvivia.lorvivia_parallax.internal.injection.module;

import com.lorvivia.lorvivia_parallax.favorites.FavoritesFeedFragment;
import com.lorvivia.lorvivia_parallax.internal.injection.PerFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = FragmentModule_BindFavoritesFeedFragment$app_originRelease.FavoritesFeedFragmentSubcomponent.class
)
public abstract class FragmentModule_BindFavoritesFeedFragment$app_originRelease {
  /**
   * The private constructor prevents instantiation; only the annotations and abstract binding are
   * used.
   */
  private FragmentModule_BindFavoritesFeedFragment$app_originRelease() {
  }

  /**
   * Each class key may appear once in the map, so a second binding for FavoritesFeedFragment would
   * be a duplicate-key error.
   */
  @Binds
  @IntoMap
  @ClassKey(FavoritesFeedFragment.class)
  public abstract AndroidInjector.Factory<?> bindFavoritesFeedFragment(
      FavoritesFeedFragmentSubcomponent.Factory factory);

  @Subcomponent
  @PerFragment
  public interface FavoritesFeedFragmentSubcomponent extends AndroidInjector<FavoritesFeedFragment> {
    /**
     * Its inherited create method takes the fragment instance and returns the injector for it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FavoritesFeedFragment> {
    }
  }
}
