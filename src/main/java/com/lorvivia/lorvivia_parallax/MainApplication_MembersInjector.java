/*
 * Fills the fields of a MainApplication instance from two providers. injectMembers passes the
 * android injector through DaggerApplication_MembersInjector, runs its
 * injectSetInjected$app_originRelease step, and assigns analytics last, reading each provider once
 * per call.
 */
package com.lorvivia.lorvivia_parallax;

import com.lorvivia.lorvivia_parallax.analytics.Analytics;
import com.lorvivia.lorvivia_parallax.internal.injection.DaggerApplication_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class MainApplication_MembersInjector implements MembersInjector<MainApplication> {
    public final Provider<Analytics> analyticsProvider;
    public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    public MainApplication_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<Analytics> analyticsProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.analyticsProvider = analyticsProvider;
    }

    /**
     * Only wraps the constructor, with the same argument order: injector provider first, analytics
     * provider second.
     */
    public static MembersInjector<MainApplication> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<Analytics> analyticsProvider) {
        return new MainApplication_MembersInjector(androidInjectorProvider, analyticsProvider);
    }

    @Override
    public void injectMembers(MainApplication instance) {
        // The two DaggerApplication_MembersInjector steps run before analytics is set, so
        // analytics is the last field written on the instance.
        DaggerApplication_MembersInjector.injectAndroidInjector(instance, this.androidInjectorProvider.get());
        DaggerApplication_MembersInjector.injectSetInjected$app_originRelease(instance);
        injectAnalytics(instance, this.analyticsProvider.get());
    }

    @InjectedFieldSignature("com.lorvivia.lorvivia_parallax.MainApplication.analytics")
    public static void injectAnalytics(MainApplication instance, Analytics analytics) {
        // Writes the field directly, so MainApplication.analytics must not be private for this
        // call to compile.
        instance.analytics = analytics;
    }
}
