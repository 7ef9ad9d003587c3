/*
 * Defines sixteen integer codes and a Runnable, Runnbas, that stores one code with a target and an
 * argument. When it runs, it casts both to the types its branch expects and calls the matching
 * callback or static helper. Codes 0 to 15 each have a branch, and any other code runs the final
 * branch. Nothing is checked at construction, so a mismatched target or argument shows up only as
 * a ClassCastException inside run, on whatever thread executes it.
 */
package unnamed

import android.util.Pair
import com.applovin.impl.adview.activity.b.a_2
import com.applovin.impl.mediation.b_2
import com.chartboost.sdk.ads.Interstitial
import com.chartboost.sdk.callbacks.InterstitialCallback
import com.google.android.exoplayer2.MediaSourceList
import com.google.android.exoplayer2.offline.DownloadHelper
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.util.Assertions
import com.google.android.exoplayer2.util.Util
import com.google.android.exoplayer2.video.VideoRendererEventListener
import com.google.common.collect.ImmutableCollection
import com.inmobi.media.Mc
import com.vungle.ads.internal.session.UnclosedAdDetector
import com.yandex.div.core.expression.variables.GlobalVariableController
import com.yandex.div.data.Variable
import java.io.IOException

/**
 * Runnable that dispatches something to an arbitrary listener.
 *
 * The call made is selected by the type; target and argument are passed to it.
 */
object DispatchRunnable4 {
  private const val SUBSHEET_INDEX_CHANGED = 0
  private const val SUBSHEET_PREPARE_ERROR = 1
  private const val ON_COMPLETION = 2
  private const val ON_WARM_START = 3
  private const val ON_COMPRESS_MANIFESTS = 4
  private const val ON_MANIFOLD_DESTROYED = 5
  private const val SUBSHEET_DECODER_RELEASED = 6
  private const val EXECUTE_ON_INTERSTITIAL = 7
  private const val ON_POSTBACK_SUCCESS = 8
  private const val ON_ACTIVITY_RESUMED = 9
  private const val MEDIA_FINISHED = 10
  private const val ON_DID_BECOME_VISIBLE = 11
  private const val ON_NATIVE_AD_LOADED = 12
  private const val ON_NATIVE_AD_LOAD_FAILED = 13
  private const val EXECUTE_AD_VIEW_EVENT = 14
  private const val ON_SHOW_REWARDED_VIDEO = 15

  /**
   * Each run makes exactly one dispatch; running the same instance again repeats the same call
   * with the same target and argument.
   */
  class Runnbas(
    private val type: Int, private val target: Any?, private val argument: Any?
  ) : Runnable {
    override fun run() {
      // The suppression covers generic casts such as Array<Variable>, Pair and List<String>, whose
      // element types the runtime cannot check.
      @Suppress("unchecked_cast")
      when (type) {
        SUBSHEET_INDEX_CHANGED -> (target as
            com.google.common.util.concurrent.f).j(argument as ImmutableCollection<*>?)

        SUBSHEET_PREPARE_ERROR -> {
          val downloadHelper = target as DownloadHelper
          val e = argument as IOException?
          val callback = Assertions.checkNotNull(downloadHelper.i)
          callback.onPrepareError(downloadHelper, e)
        }

        ON_COMPLETION -> {
          val observer = target as GlobalVariableController
          // Must be an actual array so it can be spread as varargs; a List here would fail the
          // cast.
          val variables: Array<Variable> = argument as Array<Variable>
          observer.a(*variables)
        }

        ON_WARM_START -> {
          val callback = target as Mc?
          val params = argument as Map<Any, String>?
          Mc.a(callback, params)
        }

        ON_COMPRESS_MANIFESTS -> {
          val keysRestoredCallback =
            target as MediaSourceList.a_2
          // This is android.util.Pair, not the Kotlin Pair. first must be an Int and second a
          // MediaPeriodId, and onDrmKeysRestored receives them in that order.
          val keysRestoredArgs = argument as Pair<Int, MediaSource.MediaPeriodId>
          // The listener is reached through the enclosing instance held in this$0, not through the
          // callback object itself.
          keysRestoredCallback.`this$0`.h.onDrmKeysRestored(
            keysRestoredArgs.first, keysRestoredArgs.second
          )
        }

        ON_MANIFOLD_DESTROYED -> UnclosedAdDetector.c(
          target as UnclosedAdDetector?, argument as String?
        )

        SUBSHEET_DECODER_RELEASED -> {
          val eventDispatcher =
            target as VideoRendererEventListener.EventDispatcher
          val decoderName2 = argument as String?
          Util.castNonNull(eventDispatcher.b)
            .onVideoDecoderReleased(decoderName2)
        }

        EXECUTE_ON_INTERSTITIAL -> {
          val adViewController = target as com.applovin.impl.adview.n?
          val renderRunnable = argument as Runnable?
          a_2.g(adViewController, renderRunnable)
        }

        ON_POSTBACK_SUCCESS -> {
          val mediationCallback = target as b_2?
          val adListener = argument as com.applovin.impl.mediation.b.c?
          b_2.a(mediationCallback, adListener)
        }

        ON_ACTIVITY_RESUMED -> {
          val eventSource = target as com.ironsource.ev?
          val subListener2 = argument as com.ironsource.gp?
          com.ironsource.ev.e(eventSource, subListener2)
        }

        MEDIA_FINISHED -> {
          val mediaPlayer = target as com.applovin.exoplayer2.b.g.a_2?
          val audioSwitchInfo = argument as com.applovin.exoplayer2.c.e?
          com.applovin.exoplayer2.b.g.a_2.f(
            mediaPlayer,
            audioSwitchInfo
          )
        }

        ON_DID_BECOME_VISIBLE -> {
          val nativeAdInternalImpl = target as com.yandex.mobile.ads.impl.l5?
          val view = argument as com.yandex.mobile.ads.impl.ga1?
          com.yandex.mobile.ads.impl.ga1.g(nativeAdInternalImpl, view)
        }

        ON_NATIVE_AD_LOADED -> {
          val feedItemWrapper = target as com.yandex.mobile.ads.impl.hj?
          val listener = argument as com.yandex.mobile.ads.impl.r5?
          com.yandex.mobile.ads.impl.hj.e(feedItemWrapper, listener)
        }

        ON_NATIVE_AD_LOAD_FAILED -> {
          val callback1 = target as com.yandex.mobile.ads.impl.f3?
          val result = argument as com.yandex.mobile.ads.impl.ja1?
          com.yandex.mobile.ads.impl.ja1.b(callback1, result)
        }

        EXECUTE_AD_VIEW_EVENT -> {
          val injector = target as com.my.tracker.obfuscated.p?
          val set = argument as List<String>?
          com.my.tracker.obfuscated.p.x(injector, set)
        }

        ON_SHOW_REWARDED_VIDEO -> {
          val callback = target as InterstitialCallback?
          val interstitial = argument as Interstitial?
          com.chartboost.sdk.impl.t7.a(callback, interstitial)
        }

        else -> {
          // Reached by every code outside 0 to 15, so an unknown code is not ignored but handled
          // as this pairing.
          val owner = target as com.yandex.mobile.ads.impl.y21?
          val data = argument as com.yandex.mobile.ads.impl.y21.b?
          com.yandex.mobile.ads.impl.y21.a(owner, data)
        }
      }
    }
  }

}
