/*
 * Lets Dagger Android inject WebViewActivity. Binding the nested subcomponent's factory into the
 * class-keyed injector map means a lookup for that activity builds this subcomponent and injects
 * it.
 */
package com.lorvivia.lorvivia_parallax.internal.injection.module;

import com.lorvivia.lorvivia_parallax.documentation.WebViewActivity;
import com.lorvivia.lorvivia_parallax.internal.injection.PerActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = {ActivitiesModule_WebViewActivity$app_originRelease.WebViewActivitySubcomponent.class})
public abstract class ActivitiesModule_WebViewActivity$app_originRelease {
  private ActivitiesModule_WebViewActivity$app_originRelease() {}

  // Uses Binds rather than a provide method: Dagger implements the Factory interface, and this
  // method exposes it as the map's wildcard factory type.
  @Binds
  @IntoMap
  @ClassKey(WebViewActivity.class)
  public abstract AndroidInjector.Factory<?> bindWebViewActivityFactory(
      WebViewActivitySubcomponent.Factory builder);

  // Scoped PerActivity, so scoped objects are reused inside one subcomponent instance.
  @PerActivity
  @Subcomponent
  public interface WebViewActivitySubcomponent extends AndroidInjector<WebViewActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WebViewActivity> {}
  }
}
