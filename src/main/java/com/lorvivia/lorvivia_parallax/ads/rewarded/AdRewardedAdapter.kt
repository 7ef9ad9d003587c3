/*
 * Base for rewarded ad adapters, holding the reward listeners, the activity and action label that
 * subclasses use, and a block listener. showReward tells that listener to block other ads and
 * cancelReward tells it to unblock them, so subclasses that override either should call super.
 * When lockable, a stored preference lets the rewarded feature be switched off and on, and
 * isNeedShowRewarded reads it. Otherwise enableRewarded and disableRewarded do nothing and
 * isNeedShowRewarded always returns true.
 */
package com.lorvivia.lorvivia_parallax.ads.rewarded

import android.app.Activity
import android.content.Context
import com.lorvivia.lorvivia_parallax.ads.AdBlockListener
import com.lorvivia.lorvivia_parallax.ads.AdLifecycleAdapter
import com.lorvivia.lorvivia_parallax.ads.AdPreferences
import com.lorvivia.lorvivia_parallax.ads.data.AdsAge
import com.lorvivia.lorvivia_parallax.ads.data.Status

abstract class AdRewardedAdapter(
    context: Context,
    age: AdsAge,
    @Status adStatus: Int,
    private val lockable: Boolean
) : AdLifecycleAdapter(age, adStatus) {

    /**
     * Subclasses notify every entry in order; replaceRewardListener leaves only the given
     * listener.
     */
    val rewardListeners = arrayListOf<RewardListener>()

    private val preferences: AdPreferences = AdPreferences(context)

    var activity: Activity? = null

    /**
     * Empty until setActionType is called; subclasses pass it to listeners as the action label.
     */
    var action = ""

    private var blockOtherAdListener: AdBlockListener? = null

    fun replaceRewardListener(listener: RewardListener?) {
        // A null listener leaves the existing listeners in place instead of clearing them.
        if (listener != null) {
            clearRewardListeners()
            rewardListeners.add(listener)
        }
    }

    fun disableRewarded() {
        if (lockable) {
            preferences.isNeedShowRewarded = false
        }
    }

    fun enableRewarded() {
        if (lockable) {
            preferences.isNeedShowRewarded = true
        }
    }

    abstract val errorMessages: Map<Int, String>

    fun setActionType(type: String) {
        action = type
    }

    fun setAdBlockListener(listener: AdBlockListener) {
        blockOtherAdListener = listener
    }

    open fun setAdActivity(activity: Activity) {
        this.activity = activity
    }

    /**
     * Updates ad unit id to correspond users age.
     */
    open fun onAgeChange(adUnitId: String) {
        // subclasses might not use this
    }

    open fun cancelReward() {
        blockOtherAdListener?.unblockAd()
    }

    open fun showReward() {
        blockOtherAdListener?.blockAd()
    }

    fun hasRewardListeners(): Boolean {
        return rewardListeners.isNotEmpty()
    }

    fun removeRewardListener(rewardListener: RewardListener?) {
        if (rewardListener != null) {
            rewardListeners.remove(rewardListener)
        }
    }

    fun clearRewardListeners() {
        rewardListeners.clear()
    }

    fun isNeedShowRewarded(): Boolean {
        return if (lockable) {
            preferences.isNeedShowRewarded
        } else {
            true
        }
    }
}
