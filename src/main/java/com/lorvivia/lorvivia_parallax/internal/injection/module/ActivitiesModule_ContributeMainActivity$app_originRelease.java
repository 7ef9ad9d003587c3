/*
 * Lets Dagger Android inject MainActivity. The abstract binding adds the nested subcomponent's
 * factory to a map keyed by MainActivity's class. An injector lookup for that activity finds the
 * factory, builds a subcomponent that installs SubscriptionModule, and injects the activity's
 * members through it.
 */
package com.lorvivia.lorvivia_parallax.internal.injection.module;

import com.lorvivia.lorvivia_parallax.home.MainActivity;
import com.lorvivia.lorvivia_parallax.internal.injection.PerActivity;
import com.lorvivia.lorvivia_parallax.internal.injection.scope.MainScope;
import com.lorvivia.lorvivia_parallax.subscription.SubscriptionModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = {ActivitiesModule_ContributeMainActivity$app_originRelease.MainActivitySubcomponent.class})
public abstract class ActivitiesModule_ContributeMainActivity$app_originRelease {
  // The constructor is private because the module holds only an abstract binding and a
  // subcomponent declaration and is never instantiated.
  private ActivitiesModule_ContributeMainActivity$app_originRelease() {}

  @Binds
  @IntoMap
  @ClassKey(MainActivity.class)
  public abstract AndroidInjector.Factory<?> bindMainActivityFactory(
      MainActivitySubcomponent.Factory builder);

  // The subcomponent carries both PerActivity and MainScope, so bindings with either scope are
  // kept once per subcomponent instance.
  @PerActivity
  @MainScope
  @Subcomponent(modules = {SubscriptionModule.class})
  public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MainActivity> {}
  }
}
