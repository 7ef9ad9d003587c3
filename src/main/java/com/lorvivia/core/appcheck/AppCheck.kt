package com.lorvivia.core.appcheck

import com.google.firebase.appcheck.FirebaseAppCheck

object AppCheck {

    /**
     * Installs the attestation provider and waits for the first token. Never fails: startup goes
     * on whatever the outcome.
     */
    suspend fun processInitialAppCheck() {
        val core = AppCheckCore(FirebaseAppCheck.getInstance())
        core.install()
        core.waitForAppCheckComplete()
    }
}
