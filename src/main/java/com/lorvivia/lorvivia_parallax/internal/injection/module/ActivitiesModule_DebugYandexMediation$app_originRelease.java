/*
 * Lets Dagger Android inject DebugYandexMediation by binding its subcomponent factory into the
 * injector map under that class. A lookup by the instance's class finds the factory and builds the
 * subcomponent that injects it.
 */
package com.lorvivia.lorvivia_parallax.internal.injection.module;

import com.lorvivia.lorvivia_parallax.debugmenu.DebugYandexMediation;
import com.lorvivia.lorvivia_parallax.internal.injection.PerActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = {ActivitiesModule_DebugYandexMediation$app_originRelease.DebugYandexMediationSubcomponent.class}
)
public abstract class ActivitiesModule_DebugYandexMediation$app_originRelease {
  private ActivitiesModule_DebugYandexMediation$app_originRelease() {}

  // The ClassKey must match the injected object's exact runtime class; a subclass would not find
  // this entry.
  @Binds
  @IntoMap
  @ClassKey(DebugYandexMediation.class)
  public abstract AndroidInjector.Factory<?> bindDebugYandexMediationFactory(
      DebugYandexMediationSubcomponent.Factory builder);

  // Scoped PerActivity and installs no modules of its own.
  @PerActivity
  @Subcomponent
  public interface DebugYandexMediationSubcomponent extends AndroidInjector<DebugYandexMediation> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DebugYandexMediation> {}
  }
}
