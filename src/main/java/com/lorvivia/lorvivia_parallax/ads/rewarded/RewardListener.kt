/*
 * Callbacks that rewarded adapters raise on open, failure, reward and close.
 */
package com.lorvivia.lorvivia_parallax.ads.rewarded

interface RewardListener {

    fun onOpened(action: String)

    fun onFailed(message: String?, action: String)

    fun onReward()

    fun onClosed(action: String)

}
