/*
 * Packs a target, two arguments and an integer action code into a Runnable, so that a call into
 * one of several library helpers can be made later by whoever runs it. run switches on the code,
 * casts the three stored values to the types that branch expects and makes the call. Any code
 * other than 0 to 8 falls to the last branch. The primary constructor is internal. The two
 * secondary constructors each fix the code and place their arguments in the slots that the
 * matching branch reads.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.graphics.RectF
import android.widget.ImageView
import com.applovin.adview.AppLovinAdView
import com.applovin.adview.AppLovinAdViewEventListener
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdReviewListener
import com.applovin.sdk.AppLovinAd
import com.google.firebase.perf.session.PerfSession
import com.google.firebase.perf.session.SessionManager
import com.vungle.ads.internal.load.`MraidJsLoader$downloadJs$1$2`
import com.yandex.div.state.DivStateCacheImpl
import com.yandex.div.state.db.DivStateEntity
import java.io.File

/**
 * Runnable that calls a method with three parameters.
 */
class ArgRunnable internal constructor(
  private val instance: Any?, private val argument1: Any?,
  private val argument2: Any?, private val type: Int
) : Runnable {
  /**
   * Casts happen only here, so a value of the wrong runtime type throws ClassCastException when
   * the Runnable runs, not when it is built. The first branch uses non-null casts, so a null
   * instance, divId or stateId also fails.
   */
  override fun run() {
    when (type) {
      // Deletes the card's root state for divId, then writes a new entity under path "/" that
      // holds stateId and the current wall-clock time. Both DAO calls run on whatever thread runs
      // this Runnable.
      ACTION_REMOVE_AND_ADD -> {
        val divStateCache = instance as DivStateCacheImpl
        val divId = argument1 as String
        val stateId = argument2 as String
        divStateCache.a.divStateDao.deleteCardRootState(divId)
        divStateCache.a.divStateDao.updateState(
          DivStateEntity(
            0,
            divId, "/", stateId, System.currentTimeMillis()
          )
        )
      }

      // Any of the three files may be null; they are passed on unchanged, in origin, part,
      // destination order.
      ACTION_COPY -> {
        val originFile = instance as File?
        val partFile = argument1 as File?
        val destinationFile = argument2 as File?
        `MraidJsLoader$downloadJs$1$2`.b(originFile, partFile, destinationFile)
      }

      ACTION_ATTACH_APPLICATION_CONTEXT -> SessionManager.a(
        instance as SessionManager?,
        argument1 as Context?,
        argument2 as PerfSession?
      )

      ACTION_AND -> com.my.tracker.obfuscated.b.c(
        instance as com.my.tracker.obfuscated.b?,
        argument1 as Exception?,
        argument2 as List<*>?
      )

      ACTION_ON_PROMPT_PERMISSION_GRANTED -> com.ironsource.gl.r(
        instance as com.ironsource.gl?,
        argument2 as Activity?,
        argument1 as String?
      )

      ACTION_DO_UPDATE_PID -> com.inmobi.media.ic.c(
        argument1 as String?,
        instance as Map<*, *>?,
        argument2 as com.inmobi.media.mc?
      )

      ACTION_AD_REVIEW_CLICKED -> com.applovin.impl.sdk.utils.m.y(
        instance as MaxAdReviewListener?,
        argument1 as String?,
        argument2 as MaxAd?
      )

      ACTION_ON_AD_DISPLAYED -> com.applovin.impl.sdk.utils.m.v(
        instance as AppLovinAdViewEventListener?,
        argument1 as AppLovinAd?,
        argument2 as AppLovinAdView?
      )

      ACTION_FITCENTER_EXTRACT_REVEAL_ANIMATOR_SHOW -> com.yandex.mobile.ads.impl.sm1.b(
        instance as com.yandex.mobile.ads.impl.sm1?,
        argument1 as RectF?,
        argument2 as ImageView?
      )

      else -> com.applovin.impl.sdk.u.a(instance as com.applovin.impl.sdk.u?, argument1 as Long?, argument2)
    }
  }

  // The activity goes to argument2 and the string to argument1.
  constructor(instance: com.ironsource.gl?, argument2: Activity?, argument1: String?) : this(
    instance, argument1, argument2,
    ACTION_ON_PROMPT_PERMISSION_GRANTED
  )

  /**
   * The string comes first and the map second, but the map is stored as instance and the string as
   * argument1, because the ACTION_DO_UPDATE_PID branch passes them in that order.
   */
  constructor(argument1: String?, instance: Map<*, *>?, argument2: com.inmobi.media.mc?) : this(
    instance, argument1,
    argument2, ACTION_DO_UPDATE_PID
  )

  /**
   * Codes read by run. Any value not listed here reaches the else branch, which casts argument1 to
   * Long? and passes argument2 uncast.
   */
  companion object {
    private const val ACTION_REMOVE_AND_ADD = 0

    private const val ACTION_COPY = 1

    private const val ACTION_ATTACH_APPLICATION_CONTEXT = 2

    private const val ACTION_AND = 3

    private const val ACTION_ON_PROMPT_PERMISSION_GRANTED = 4

    private const val ACTION_DO_UPDATE_PID = 5

    private const val ACTION_AD_REVIEW_CLICKED = 6

    private const val ACTION_ON_AD_DISPLAYED = 7

    private const val ACTION_FITCENTER_EXTRACT_REVEAL_ANIMATOR_SHOW = 8
  }
}
