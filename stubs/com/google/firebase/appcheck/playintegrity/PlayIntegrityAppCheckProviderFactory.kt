// Stand-in for the Play Integrity provider of Firebase App Check
// (com.google.firebase:firebase-appcheck-playintegrity, not served here): only what core.appcheck
// calls.
package com.google.firebase.appcheck.playintegrity

import com.google.firebase.appcheck.AppCheckProviderFactory

class PlayIntegrityAppCheckProviderFactory private constructor() : AppCheckProviderFactory {

    companion object {
        private val instance = PlayIntegrityAppCheckProviderFactory()

        @JvmStatic
        fun getInstance(): PlayIntegrityAppCheckProviderFactory = instance
    }
}
