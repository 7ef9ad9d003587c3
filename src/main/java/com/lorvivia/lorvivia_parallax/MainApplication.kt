package com.lorvivia.lorvivia_parallax

import com.google.firebase.FirebaseApp
import com.lorvivia.core.firebase.remoteconfig.FirebaseConfigAdapter
import com.lorvivia.lorvivia_parallax.analytics.Analytics
import com.lorvivia.lorvivia_parallax.internal.injection.DaggerApplication
import com.lorvivia.lorvivia_parallax.internal.injection.component.DaggerAppComponent
import dagger.android.AndroidInjector
import javax.inject.Inject

class MainApplication : DaggerApplication() {

    @Inject
    lateinit var analytics: Analytics

    // Set while a system screen (the live-wallpaper chooser) is open, so coming back from it is no
    // return to the app and shows no app-open ad.
    private var foregroundFakeState = false
    private var foregroundFakeStateShouldFinish = false

    override fun applicationInjector(): AndroidInjector<out DaggerApplication> =
        DaggerAppComponent.builder().application(this).build()

    override fun onCreate() {
        // Firebase before the graph: Remote Config is read while the first screen starts.
        FirebaseApp.initializeApp(this)
        FirebaseConfigAdapter.init()
        super.onCreate()
    }

    fun setForegroundFakeState(fake: Boolean) {
        foregroundFakeState = fake
    }

    fun setForegroundFakeStateShouldFinish(finish: Boolean) {
        foregroundFakeStateShouldFinish = finish
    }

    /**
     * Whether the app comes back from the background for real; a fake state that should finish
     * is used up by this call.
     */
    fun consumeReturnToForeground(): Boolean {
        if (!foregroundFakeState) return true
        if (foregroundFakeStateShouldFinish) {
            foregroundFakeState = false
            foregroundFakeStateShouldFinish = false
        }
        return false
    }
}
