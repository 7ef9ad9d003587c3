/*
 * Lets Dagger Android inject SettingsActivity. Its subcomponent factory is bound into the injector
 * map under SettingsActivity's class, and a lookup for that activity uses the factory to build a
 * subcomponent and inject the activity.
 */
package com.lorvivia.lorvivia_parallax.internal.injection.module;

import com.lorvivia.lorvivia_parallax.internal.injection.scope.MainScope;
import com.lorvivia.lorvivia_parallax.settings.SettingsActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = {ActivitiesModule_ContributeSettingsActivity$app_originRelease.SettingsActivitySubcomponent.class}
)
public abstract class ActivitiesModule_ContributeSettingsActivity$app_originRelease {
  private ActivitiesModule_ContributeSettingsActivity$app_originRelease() {}

  @Binds
  @IntoMap
  @ClassKey(SettingsActivity.class)
  public abstract AndroidInjector.Factory<?> bindSettingsActivityFactory(
      SettingsActivitySubcomponent.Factory builder);

  // Scoped with MainScope only and, unlike MainActivity's subcomponent, lists no modules of its
  // own, so it does not install SubscriptionModule.
  @MainScope
  @Subcomponent
  public interface SettingsActivitySubcomponent extends AndroidInjector<SettingsActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SettingsActivity> {}
  }
}
