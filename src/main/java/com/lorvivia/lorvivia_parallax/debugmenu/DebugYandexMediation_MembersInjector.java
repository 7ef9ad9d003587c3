/*
 * Fills a DebugYandexMediation with its inherited Android injector and an Ads object, both taken
 * from providers when injection runs. It works like the DebugMenu injector but has no preference
 * field: create wraps the providers, and injectMembers asks each one and writes the result.
 */
package com.lorvivia.lorvivia_parallax.debugmenu;

import com.lorvivia.lorvivia_parallax.ads.Ads;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class DebugYandexMediation_MembersInjector implements MembersInjector<DebugYandexMediation> {
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<Ads> adsProvider;

  public DebugYandexMediation_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Ads> adsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.adsProvider = adsProvider;
  }

  public static MembersInjector<DebugYandexMediation> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Ads> adsProvider) {
    return new DebugYandexMediation_MembersInjector(androidInjectorProvider, adsProvider);
  }

  @Override
  public void injectMembers(DebugYandexMediation instance) {
    // Each get() runs only when injectMembers is called, not when the injector is constructed, so
    // providers can be wired up before the objects they supply can be built.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectAds(instance, adsProvider.get());
  }

  @InjectedFieldSignature("com.lorvivia.lorvivia_parallax.debugmenu.DebugYandexMediation.ads")
  public static void injectAds(DebugYandexMediation instance, Ads ads) {
    // Stores the value directly in the field named by the signature annotation, with no null
    // check.
    instance.ads = ads;
  }
}
