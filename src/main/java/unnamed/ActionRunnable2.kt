/*
 * Runs one of many fixed actions on a stored target, chosen by an integer opcode, so a single
 * Runnable type serves many unrelated tasks. Each branch casts the target to the type it needs and
 * calls one method on it or on its class. The cast is checked only when run is called, so a
 * mismatched target fails then and not at construction. The secondary constructor ties the
 * instance to the player-message branch.
 */
package unnamed

import androidx.activity.ComponentDialog
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.ExoPlayerImplInternal
import com.google.android.exoplayer2.PlayerMessage
import com.google.android.exoplayer2.util.Log
import com.inmobi.media.K1
import com.ironsource.id
import com.my.target.common.views.StarsRatingView
import com.unity3d.services.ads.operation.load.LoadOperationState
import com.vungle.ads.NativeAd
import com.vungle.ads.`NativeAd$adPlayCallback$1`
import com.yandex.div.core.view2.divs.widgets.DivLineHeightTextView

class ActionRunnable2(
    @JvmField val target: Any?,
    @JvmField val opcode: Int
) : Runnable {

    /**
     * playerInternal is accepted but neither stored nor used; only the message is kept, and the
     * opcode is fixed at 3.
     */
    constructor(playerInternal: ExoPlayerImplInternal, message: PlayerMessage) : this(message, 3)

    override fun run() {
        // The opcode is read on every run, so running the same instance again repeats its action.
        // Any opcode above 20 or below 0 takes the final branch. A null target or one of the wrong
        // type throws when run, because every cast is to a non-null type.
        when (opcode) {
            0 -> ComponentDialog.a(target as ComponentDialog)
            1 -> (target as Function0<*>).invoke()
            2 -> {
                val view = target as DivLineHeightTextView
                // Selection is set only when view.s is true; otherwise the view is left as it is.
                if (view.s) {
                    view.isSelected = true
                }
            }
            3 -> {
                val message = target as PlayerMessage
                try {
                    ExoPlayerImplInternal.b(message)
                } catch (e: ExoPlaybackException) {
                    Log.e("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e)
                    throw RuntimeException(e)
                }
            }
            4 -> K1.e(target as K1)
            5 -> LoadOperationState.a(target as LoadOperationState)
            6 -> `NativeAd$adPlayCallback$1`.e(target as NativeAd)
            7 -> StarsRatingView.a(target as StarsRatingView)
            8 -> com.inmobi.media.a7.a(target as com.inmobi.media.a7)
            9 -> (target as com.my.tracker.obfuscated.b0).a()
            10 -> com.applovin.impl.adview.activity.b.f.s(target as com.applovin.impl.adview.activity.b.f)
            11 -> com.yandex.mobile.ads.impl.fg0.d(target as com.yandex.mobile.ads.impl.fg0)
            12 -> com.applovin.impl.sdk.g.k(target as com.applovin.impl.sdk.g)
            13 -> com.applovin.impl.adview.activity.b.g.p(target as com.applovin.impl.adview.activity.b.g)
            14 -> id.I(target as id)
            15 -> com.ironsource.mq.g(target as com.ironsource.mq)
            16 -> com.applovin.impl.sdk.n.i(target as com.applovin.impl.sdk.n)
            17 -> com.ironsource.ol.i(target as com.ironsource.ol)
            18 -> com.applovin.impl.sdk.utils.u.f(target as com.applovin.impl.sdk.utils.u.a_2)
            19 -> com.inmobi.media.v8.z(target as com.inmobi.media.v8)
            20 -> com.my.tracker.obfuscated.w.b(target as com.my.tracker.obfuscated.w)
            else -> com.ironsource.xr.d(target as com.ironsource.mr)
        }
    }
}
