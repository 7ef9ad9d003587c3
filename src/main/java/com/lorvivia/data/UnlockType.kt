/*
 * One unlock type name, alongside Action.UNLOCK and Action.UNLOCK_FOR_REWARD.
 */
package com.lorvivia.data

object UnlockType {
    const val UNLOCK_FOR_INTERSTITIAL = "unlock_for_interstitial"
}
