/*
 * Bundles several unrelated single-method interfaces into one class, so one instance can serve as
 * a validator, bundle reader, version extractor, continuation or error handler. The constructor
 * index picks the variant only in isValid and in the two bundle readers that branch on it. The
 * companion helpers are static and ignore the index.
 */
package unnamed

import android.content.Context
import android.graphics.Canvas
import android.os.Bundle
import android.view.ViewGroup
import com.applovin.exoplayer2.g_2
import com.google.android.exoplayer2.Bundleable
import com.google.android.exoplayer2.MediaItem
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.platforminfo.LibraryVersionComponent
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import com.yandex.div.internal.AssertionErrorHandler
import com.yandex.div.internal.parser.ValueValidator
import com.yandex.div.internal.widget.tabs.DynamicCardHeightCalculator
import com.yandex.div.internal.widget.tabs.HeightCalculatorFactory
import com.yandex.div.internal.widget.tabs.ViewPagerFixedSizeLayout

class MultiTypeHandler(private val index: Int) :
  AssertionErrorHandler,
  ValueValidator<Any>,
  HeightCalculatorFactory,
  LibraryVersionComponent.VersionExtractor<Any>,
  SuccessContinuation<Any?, Any?>,
  Bundleable.Creator<Bundleable>,
  g_2.a_2,
  com.yandex.mobile.ads.impl.gi.a_2 {
  /**
   * A null applicationInfo yields an empty string rather than null; otherwise, for example, target
   * SDK 33 becomes "33".
   */
  override fun extract(o: Any?): String? = (o as Context).applicationInfo?.targetSdkVersion?.toString().orEmpty()

  override fun fromBundle_2(bundle: Bundle): g_2 = when (index) {
    23 -> com.applovin.exoplayer2.am.a(bundle)
    else -> com.applovin.exoplayer2.p.c(bundle)
  }

  override fun getCardHeightCalculator(
    container: ViewGroup,
    measureTabHeightFn: HeightCalculatorFactory.MeasureTabHeightFn,
    getTabCountFn: HeightCalculatorFactory.GetTabCountFn
  ): ViewPagerFixedSizeLayout.HeightCalculator = DynamicCardHeightCalculator(container, measureTabHeightFn, getTabCountFn)

  /**
   * Rethrows the same AssertionError so it propagates to whoever reported it.
   */
  override fun handleError(e: AssertionError) {
    throw e
  }

  /**
   * Indices 2, 7 and 8 allow doubles in 0.0..1.0; 9 allows doubles above zero; 10 allows
   * non-negative doubles; 3–6, 11, 12, 14 and 15 allow non-negative longs. Any other index, 13
   * included, allows only longs above zero, so 0 fails there. A value boxed as the wrong type
   * throws ClassCastException.
   */
  override fun isValid(value: Any): Boolean = when (index) {
    2 -> (value as Double) in 0.0..1.0
    3 -> (value as Long) >= 0L
    4 -> (value as Long) >= 0L
    5 -> (value as Long) >= 0L
    6 -> (value as Long) >= 0L
    7 -> (value as Double) in 0.0..1.0
    8 -> (value as Double) in 0.0..1.0
    9 -> (value as Double) > 0.0
    10 -> (value as Double) >= 0.0
    11 -> (value as Long) >= 0L
    12 -> (value as Long) >= 0L
    14 -> (value as Long) >= 0L
    15 -> (value as Long) >= 0L
    else -> (value as Long) > 0L
  }

  /**
   * Always returns an already completed task with a null result; a non-null result that is not a
   * FetchResponse throws first.
   */
  override fun then(result: Any?): Task<Any?> {
    result as ConfigFetchHandler.FetchResponse?
    return Tasks.forResult(null)
  }

  override fun fromBundle_3(bundle: Bundle): com.yandex.mobile.ads.impl.gi = when (index) {
    25 -> com.yandex.mobile.ads.impl.em.b(bundle)
    else -> com.yandex.mobile.ads.impl.q4.b(bundle)
  }

  /**
   * Each missing key falls back to the matching ClippingConfiguration.UNSET field, so an empty
   * bundle yields the unset defaults.
   */
  override fun fromBundle(bundle: Bundle): Bundleable = MediaItem.ClippingConfiguration.Builder()
    .setStartPositionMs(bundle.getLong(MediaItem.ClippingConfiguration.b, MediaItem.ClippingConfiguration.UNSET.startPositionMs))
    .setEndPositionMs(bundle.getLong(MediaItem.ClippingConfiguration.c, MediaItem.ClippingConfiguration.UNSET.endPositionMs))
    .setRelativeToLiveWindow(
      bundle.getBoolean(
        MediaItem.ClippingConfiguration.d,
        MediaItem.ClippingConfiguration.UNSET.relativeToLiveWindow
      )
    )
    .setRelativeToDefaultPosition(
      bundle.getBoolean(
        MediaItem.ClippingConfiguration.e,
        MediaItem.ClippingConfiguration.UNSET.relativeToDefaultPosition
      )
    )
    .setStartsAtKeyFrame(
      bundle.getBoolean(
        MediaItem.ClippingConfiguration.f,
        MediaItem.ClippingConfiguration.UNSET.startsAtKeyFrame
      )
    )
    .buildClippingProperties()

  companion object {
    // A null text adds 4, the length of "null"; for example, initial 2 with "abc" gives 5.
    @JvmStatic
    fun textLengthOffset(initial: Int, text: String?) = initial + text.toString().length

    // For example, hashCode1 5, initial 1 and multiplier 31 give (5 + 1) * 31 = 186; large
    // products wrap around Int.
    @JvmStatic
    fun hashCombine(hashCode1: Long, initial: Int, multiplier: Int) = (hashCode1.hashCode() + initial) * multiplier

    // Mutates the caller's builder; a null message appends "null", and the builder's whole content
    // is returned.
    @JvmStatic
    fun appendExceptionMessage(e: Exception, s: StringBuilder): String {
      s.append(e.message)
      return s.toString()
    }

    @JvmStatic
    fun appendFourStrings(builder: StringBuilder, part1: String?, part2: String?, part3: String?, part4: String?): String {
      builder.append(part1)
      builder.append(part2)
      builder.append(part3)
      builder.append(part4)
      return builder.toString()
    }

    // Pops every canvas save made after saveCount.
    @JvmStatic
    fun restoreCanvasState(canvas: Canvas, startMarker: Int, saveCount: Int, endMarker: Int) = canvas.restoreToCount(saveCount)

    @JvmStatic
    fun logMessageWithTag(concatTag: String, message: String?, logTag: String?) {
      com.mbridge.msdk.foundation.tools.ad.b(logTag, StringBuilder(concatTag).append(message).toString())
    }
  }
}
