// Stand-in for Firebase App Check (com.google.firebase:firebase-appcheck, not served here): only
// what core.appcheck calls. With no attestation service, an installed provider gets a token made
// on the device; with none installed, the request fails as App Check's does.
package com.google.firebase.appcheck

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseException

import java.util.UUID

interface AppCheckProviderFactory

class AppCheckToken(val token: String, val expireTimeMillis: Long)

class FirebaseAppCheck private constructor() {

    private var providerFactory: AppCheckProviderFactory? = null

    fun installAppCheckProviderFactory(factory: AppCheckProviderFactory) {
        providerFactory = factory
    }

    fun getAppCheckToken(forceRefresh: Boolean): Task<AppCheckToken> =
        if (providerFactory == null) {
            Tasks.forException(FirebaseException("No AppCheckProvider installed."))
        } else {
            Tasks.forResult(AppCheckToken(UUID.randomUUID().toString(), System.currentTimeMillis() + TOKEN_LIFETIME_MS))
        }

    companion object {
        private const val TOKEN_LIFETIME_MS = 60 * 60 * 1000L
        private val instance = FirebaseAppCheck()

        @JvmStatic
        fun getInstance(): FirebaseAppCheck = instance
    }
}
