package com.lorvivia.lorvivia_parallax.internal.injection

import android.app.Application
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject

/**
 * Application that injects itself from [applicationInjector] in onCreate, or earlier when a
 * component asks for its injector first (a content provider starts before onCreate).
 */
abstract class DaggerApplication : Application(), HasAndroidInjector {

    @Inject
    @Volatile
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    @Volatile
    private var needToInject = true

    abstract fun applicationInjector(): AndroidInjector<out DaggerApplication>

    override fun onCreate() {
        super.onCreate()
        injectIfNecessary()
    }

    override fun androidInjector(): AndroidInjector<Any> {
        injectIfNecessary()
        return androidInjector
    }

    private fun injectIfNecessary() {
        if (!needToInject) return
        synchronized(this) {
            if (needToInject) {
                @Suppress("UNCHECKED_CAST")
                (applicationInjector() as AndroidInjector<DaggerApplication>).inject(this)
                check(!needToInject) { "The AndroidInjector returned from applicationInjector() did not inject the DaggerApplication" }
            }
        }
    }

    /** Called by the members injector once the fields are set. */
    @Inject
    internal fun setInjected() {
        needToInject = false
    }
}
