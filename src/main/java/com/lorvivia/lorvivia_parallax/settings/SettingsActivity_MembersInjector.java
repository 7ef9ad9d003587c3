/*
 * Sets the three injectable fields of a SettingsActivity. injectMembers sets the Android injector
 * through the DaggerAppCompatActivity helper, then sets pref and repository through the two static
 * methods below. Each field takes one value from its provider per injectMembers call.
 */
package com.lorvivia.lorvivia_parallax.settings;

import com.lorvivia.data.repository.Repository;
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
public final class SettingsActivity_MembersInjector implements MembersInjector<SettingsActivity> {
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<Preference> preferenceProvider;

  public final Provider<Repository> repositoryProvider;

  public SettingsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Preference> preferenceProvider, Provider<Repository> repositoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.preferenceProvider = preferenceProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<SettingsActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Preference> preferenceProvider, Provider<Repository> repositoryProvider) {
    return new SettingsActivity_MembersInjector(androidInjectorProvider, preferenceProvider, repositoryProvider);
  }

  @Override
  public void injectMembers(SettingsActivity instance) {
    // The activity's base Dagger field is set before the activity's own fields, so injection runs
    // from base class to subclass.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPref(instance, preferenceProvider.get());
    injectRepository(instance, repositoryProvider.get());
  }

  /**
   * Writes the pref field directly, so that field must stay reachable from this package.
   */
  @InjectedFieldSignature("com.lorvivia.lorvivia_parallax.settings.SettingsActivity.pref")
  public static void injectPref(SettingsActivity instance, Preference pref) {
    instance.pref = pref;
  }

  /**
   * Public and static, like injectPref, so one field can be set on its own, for example with a
   * ready Repository.
   */
  @InjectedFieldSignature("com.lorvivia.lorvivia_parallax.settings.SettingsActivity.repository")
  public static void injectRepository(SettingsActivity instance, Repository repository) {
    instance.repository = repository;
  }
}
