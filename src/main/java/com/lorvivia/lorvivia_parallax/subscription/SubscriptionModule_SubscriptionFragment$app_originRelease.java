/*
 * Registers how a SubscriptionFragment is injected with dagger.android. A PerFragment subcomponent
 * is declared for the fragment. Its Factory is bound into the injector-factory map under the
 * SubscriptionFragment class key.
 */
package com.lorvivia.lorvivia_parallax.subscription;

import com.lorvivia.lorvivia_parallax.internal.injection.PerFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = SubscriptionModule_SubscriptionFragment$app_originRelease.SubscriptionFragmentSubcomponent.class
)
public abstract class SubscriptionModule_SubscriptionFragment$app_originRelease {
  /**
   * The class is abstract and its constructor private, so it only carries binding declarations and
   * is never instantiated.
   */
  private SubscriptionModule_SubscriptionFragment$app_originRelease() {}

  /**
   * The class key lets DispatchingAndroidInjector find this factory when a SubscriptionFragment
   * asks to be injected. A second binding with the same key would break the map, because Dagger
   * rejects duplicate map keys.
   */
  @Binds
  @IntoMap
  @ClassKey(SubscriptionFragment.class)
  public abstract AndroidInjector.Factory<?> bindSubscriptionFragmentFactory(SubscriptionFragmentSubcomponent.Factory builder);

  /**
   * Each fragment injection gets its own subcomponent, so PerFragment-scoped bindings live once
   * per subcomponent.
   */
  @PerFragment
  @Subcomponent
  public interface SubscriptionFragmentSubcomponent extends AndroidInjector<SubscriptionFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SubscriptionFragment> {}
  }
}
