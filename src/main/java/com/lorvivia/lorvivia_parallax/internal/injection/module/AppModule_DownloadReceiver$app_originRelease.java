/*
 * Lets Dagger Android inject DownloadReceiver. Its subcomponent factory is put into the injector
 * map keyed by DownloadReceiver's class, and that factory builds the subcomponent used to inject
 * the receiver.
 */
package com.lorvivia.lorvivia_parallax.internal.injection.module;

import com.lorvivia.lorvivia_parallax.internal.task.DownloadReceiver;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = {AppModule_DownloadReceiver$app_originRelease.DownloadReceiverSubcomponent.class})
public abstract class AppModule_DownloadReceiver$app_originRelease {
  private AppModule_DownloadReceiver$app_originRelease() {}

  @Binds
  @IntoMap
  @ClassKey(DownloadReceiver.class)
  public abstract AndroidInjector.Factory<?> bindDownloadReceiverFactory(
      DownloadReceiverSubcomponent.Factory builder);

  // The subcomponent has no scope annotation and no modules, so it can hold no scoped bindings of
  // its own.
  @Subcomponent
  public interface DownloadReceiverSubcomponent extends AndroidInjector<DownloadReceiver> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DownloadReceiver> {}
  }
}
