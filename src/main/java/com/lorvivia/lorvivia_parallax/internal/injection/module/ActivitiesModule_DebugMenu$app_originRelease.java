/*
 * Lets Dagger Android inject DebugMenu. The subcomponent factory goes into the injector map under
 * DebugMenu's class, and injection builds a subcomponent from it.
 */
package com.lorvivia.lorvivia_parallax.internal.injection.module;

import com.lorvivia.lorvivia_parallax.debugmenu.DebugMenu;
import com.lorvivia.lorvivia_parallax.internal.injection.PerActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = {ActivitiesModule_DebugMenu$app_originRelease.DebugMenuSubcomponent.class})
public abstract class ActivitiesModule_DebugMenu$app_originRelease {
  // The constructor is private because the module holds only abstract declarations and is never
  // instantiated.
  private ActivitiesModule_DebugMenu$app_originRelease() {}

  @Binds
  @IntoMap
  @ClassKey(DebugMenu.class)
  public abstract AndroidInjector.Factory<?> bindDebugMenuFactory(DebugMenuSubcomponent.Factory builder);

  // Bindings scoped PerActivity are shared within one instance of this subcomponent only.
  @PerActivity
  @Subcomponent
  public interface DebugMenuSubcomponent extends AndroidInjector<DebugMenu> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DebugMenu> {}
  }
}
