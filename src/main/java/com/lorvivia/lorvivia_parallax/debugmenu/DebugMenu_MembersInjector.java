/*
 * Fills a DebugMenu's injectable fields with an Android injector, an Ads object and a Preference,
 * each taken from its own Provider. A component builds one injector through create and then calls
 * injectMembers on each DebugMenu. The static injectAds and injectPrefs do the field writes, and
 * each can also be called on its own.
 */
package com.lorvivia.lorvivia_parallax.debugmenu;

import com.lorvivia.lorvivia_parallax.ads.Ads;
import com.lorvivia.lorvivia_parallax.internal.preference.Preference;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class DebugMenu_MembersInjector implements MembersInjector<DebugMenu> {
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<Ads> adsProvider;

  public final Provider<Preference> prefsProvider;

  public DebugMenu_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Ads> adsProvider,
      Provider<Preference> prefsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.adsProvider = adsProvider;
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<DebugMenu> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Ads> adsProvider,
      Provider<Preference> prefsProvider) {
    return new DebugMenu_MembersInjector(androidInjectorProvider, adsProvider, prefsProvider);
  }

  /**
   * Fields are written in a fixed order: the inherited Android injector, then ads, then prefs. If
   * a get() throws, the fields before it stay set and the ones after it are left untouched.
   */
  @Override
  public void injectMembers(DebugMenu instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectAds(instance, adsProvider.get());
    injectPrefs(instance, prefsProvider.get());
  }

  @InjectedFieldSignature("com.lorvivia.lorvivia_parallax.debugmenu.DebugMenu.ads")
  public static void injectAds(DebugMenu instance, Ads ads) {
    // This is a direct field write, so ads cannot be private in DebugMenu, and no null check is
    // made on the value.
    instance.ads = ads;
  }

  @InjectedFieldSignature("com.lorvivia.lorvivia_parallax.debugmenu.DebugMenu.prefs")
  public static void injectPrefs(DebugMenu instance, Preference prefs) {
    instance.prefs = prefs;
  }
}
