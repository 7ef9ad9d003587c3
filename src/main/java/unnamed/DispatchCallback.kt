/*
 * Adapts one stored target to many callback interfaces: each interface method casts target to the
 * type it needs and forwards the call. Only invoke reads kind to pick an event; the other methods
 * ignore it. A target that does not match the interface it is used through fails with
 * ClassCastException only when that callback fires.
 */
package unnamed

import android.app.Activity

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.applovin.exoplayer2.a.a_2
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.util.ListenerSet
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.lorvivia.lorvivia_parallax.MainApplication
import com.lorvivia.lorvivia_parallax.internal.util.NotifyManager
import com.lorvivia.lorvivia_parallax.parallax.fullpreview.FullPreviewFragment
import com.yandex.div.internal.widget.tabs.BaseDivTabbedCardUi
import com.yandex.div.internal.widget.tabs.BaseIndicatorTabLayout
import com.yandex.div.internal.widget.tabs.TabView
import com.yandex.mobile.ads.impl.ja
import com.yandex.mobile.ads.impl.ku
import com.yandex.mobile.ads.impl.l71
import com.yandex.mobile.ads.impl.q10
import com.yandex.mobile.ads.impl.u91
import com.yandex.mobile.ads.impl.wj0
import com.yandex.mobile.ads.impl.x91

import kotlin.jvm.functions.Function2

class DispatchCallback(val target: Any, val kind: Int) : TabView.a_2,
    PurchasesUpdatedListener,
    BaseDivTabbedCardUi.Input,
    ListenerSet.Event<Any?>,
    SuccessContinuation<Void, Boolean>,
    ActivityResultCallback<ActivityResult>,
    com.applovin.exoplayer2.l.p.a_2,
    wj0.a_2,
    u91.a_2 {

    // Notifies the listener of the event selected by kind.
    override fun invoke(listener: Any?) {
        // Any kind other than 3 or 6 falls to the else branch, which casts both target and
        // listener to the ja types.
        when (kind) {
            // Kind 3: target is the new AudioAttributes, handed to each Player.Listener.
            3 -> (listener as Player.Listener).onAudioAttributesChanged(target as AudioAttributes)
            6 -> a_2.z(
                target as com.applovin.exoplayer2.a.b.a_2,
                listener as com.applovin.exoplayer2.a.b
            )
            else -> ku.h0(target as ja.a_2, listener as ja)
        }
    }

    override fun getTabs(): List<*> {
        return target as ArrayList<*>
    }

    override fun a(p0: l71): u91 {
        return x91.a_2.b(target as q10, p0)
    }

    override fun b(): Int {
        return BaseIndicatorTabLayout.a(target as BaseIndicatorTabLayout)
    }

    /**
     * Target must be a two-argument function; a null purchases list is passed on unchanged.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onPurchasesUpdated(result: BillingResult, purchases: MutableList<Purchase>?) {
        (target as Function2<BillingResult, MutableList<Purchase>?, Any?>).invoke(result, purchases)
    }

    override fun then(p0: Void?): Task<Boolean> {
        // Drops the previous task's Void result and chains activation of the remote config, whose
        // Boolean becomes this continuation's result.
        return (target as FirebaseRemoteConfig).activate()
    }

    override fun onActivityResult(result: ActivityResult?) {
        // The application flag is set for every result, OK or not, and skipped silently when the
        // context is gone or is not a MainApplication.
        val fragment = target as FullPreviewFragment
        (fragment.context?.applicationContext as? MainApplication)?.setForegroundFakeStateShouldFinish(
            true
        )
        // A null result or any code other than RESULT_OK stops after the flag step.
        if (result?.resultCode == Activity.RESULT_OK) {
            fragment.viewModel.increaseReviewDialogTriggersCount()
            fragment.viewModel.updateWallpaper()
            NotifyManager.showSetNotificationParallax(fragment.requireContext())
            // The hint and battery-optimization request repeat on each OK result until the hint is
            // marked viewed.
            if (!fragment.viewModel.isParallaxHintViewed()) {
                fragment.shouldShowParallaxHint = true
                fragment.requestIgnoreBatteryOptimizations()
            }
        }
    }
}
