/*
 * Gathers several unrelated implementations behind one class: numeric validators, a tab height
 * calculator factory, a DRM and extractor lookup, Bundle readers and a version extractor. The
 * companion holds stateless string, map and logging helpers. isValid, a() and fromBundle branch on
 * kind. The other overrides return the same kind of result for every kind.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import com.applovin.exoplayer2.g_2
import com.google.android.exoplayer2.Bundleable
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Tracks
import com.google.android.exoplayer2.util.BundleableUtil
import com.google.common.collect.ImmutableList
import com.google.firebase.platforminfo.LibraryVersionComponent
import com.yandex.div.internal.parser.ValueValidator
import com.yandex.div.internal.widget.tabs.HeightCalculatorFactory
import com.yandex.div.internal.widget.tabs.MaxCardHeightCalculator
import com.yandex.div.internal.widget.tabs.ViewPagerFixedSizeLayout
import com.yandex.mobile.ads.impl.r32
import kotlin.jvm.internal.Intrinsics
import okio.Path
import java.util.UUID

// kind selects which of the merged implementations a method runs
class VariantHelper(val kind: Int) : ValueValidator<Any>, HeightCalculatorFactory, LibraryVersionComponent.VersionExtractor<Any>, Bundleable.Creator<Bundleable>, g_2.a_2, com.monetization.ads.exo.drm.m.c, com.yandex.mobile.ads.impl.gi.a_2, com.yandex.mobile.ads.impl.q10 {
  override fun isValid(v: Any): Boolean {
    // Kinds 4, 7, 8, 9 and 10 need a Double in 0.0..1.0. Kinds 6 and 12, and any unlisted kind,
    // need a Long above zero. Kinds 1, 2, 3, 5, 11 and 14 allow zero. For example, 0L passes for
    // kind 1 but fails for kind 6, and 1.5 fails for kind 4. A value of the wrong type throws
    // ClassCastException.
    when (kind) {
      1 -> return (v as Long) >= 0L // DivContainer
      2 -> return (v as Long) >= 0L // DivCornersRadiusTemplate
      3 -> return (v as Long) >= 0L // DivDisappearActionTemplate
      4 -> return (v as Double) >= 0.0 && v <= 1.0 // DivFadeTransition
      5 -> return (v as Long) >= 0L // DivFixedSizeTemplate
      6 -> return (v as Long) > 0L // DivGalleryTemplate
      7 -> return (v as Double) >= 0.0 && v <= 1.0 // DivGridTemplate
      8 -> return (v as Double) >= 0.0 && v <= 1.0 // DivIndicatorTemplate
      9 -> return (v as Double) >= 0.0 && v <= 1.0 // DivPageTransformationOverlapTemplate
      10 -> return (v as Double) >= 0.0 && v <= 1.0 // DivPagerTemplate
      11 -> return (v as Long) >= 0L // DivSlider
      12 -> return (v as Long) > 0L // DivStretchIndicatorItemPlacement
      14 -> return (v as Long) >= 0L // DivTabsTemplate.TabTitleStyleTemplate
      else -> return (v as Long) > 0L // DivVideoSourceTemplate.ResolutionTemplate
    }
  }

  override fun getCardHeightCalculator(tabView: ViewGroup, measureTabHeightFn: HeightCalculatorFactory.MeasureTabHeightFn, getTabCountFn: HeightCalculatorFactory.GetTabCountFn): ViewPagerFixedSizeLayout.HeightCalculator {
    // The calculator keeps both callbacks. tabView's tab count and heights are read through them,
    // not at creation.
    return MaxCardHeightCalculator(tabView, measureTabHeightFn, getTabCountFn)
  }

  override fun a(uuid: UUID?): com.monetization.ads.exo.drm.m {
    return com.monetization.ads.exo.drm.n.d(uuid)
  }

  override fun a(): Array<com.yandex.mobile.ads.impl.m10> {
    // kind 28 picks the r32 array, and every other kind the s8 array.
    when (kind) {
      28 -> return r32.b()
      else -> return com.yandex.mobile.ads.impl.s8.b()
    }
  }

  override fun fromBundle_3(bundle: Bundle?): com.yandex.mobile.ads.impl.gi {
    return com.yandex.mobile.ads.impl.q4.a_2.b(bundle)
  }

  override fun fromBundle_2(bundle: Bundle?): g_2 {
    return com.applovin.exoplayer2.an.a_2.a(bundle)
  }

  override fun fromBundle(bundle: Bundle?): Bundleable {
    when (kind) {
      // A missing key keeps the UNSET default for that field. A bundle with no keys therefore
      // yields a configuration equal in values to UNSET. A null bundle throws at the first read.
      19 -> {
        val defaultLiveConfiguration: MediaItem.LiveConfiguration = MediaItem.LiveConfiguration.UNSET
        return MediaItem.LiveConfiguration(
                bundle!!.getLong(MediaItem.LiveConfiguration.b, defaultLiveConfiguration.targetOffsetMs),
                bundle.getLong(MediaItem.LiveConfiguration.c, defaultLiveConfiguration.minOffsetMs),
                bundle.getLong(MediaItem.LiveConfiguration.d, defaultLiveConfiguration.maxOffsetMs),
                bundle.getFloat(MediaItem.LiveConfiguration.e, defaultLiveConfiguration.minPlaybackSpeed),
                bundle.getFloat(MediaItem.LiveConfiguration.f, defaultLiveConfiguration.maxPlaybackSpeed)
        )
      }
      else -> {
        val trackGroupBundles: ArrayList<Bundle>? = bundle!!.getParcelableArrayList(Tracks.c)
        // A bundle without the track group list yields Tracks with no groups instead of failing.
        val trackGroups = if (trackGroupBundles == null)
          ImmutableList.of<Tracks.Group>()
        else
          BundleableUtil.fromBundleList(
                  Tracks.Group.CREATOR, trackGroupBundles)
        return Tracks(trackGroups)
      }
    }
  }

  override fun extract(obj: Any?): String {
    // obj must be a Context. The version is the decimal form of minSdkVersion, for example "21",
    // and is empty when applicationInfo is null.
    val applicationInfo = (obj as Context).applicationInfo
    if (applicationInfo != null) {
      return applicationInfo.minSdkVersion.toString()
    }
    return ""
  }

  companion object {
    @JvmStatic
    fun appendInt(value: Int, prefix: String): String {
      return StringBuilder(prefix).append(value).toString()
    }

    @JvmStatic
    fun wrapLong(prefix: String, value: Long, suffix: String): String {
      return StringBuilder(prefix).append(value).append(suffix).toString()
    }

    @JvmStatic
    fun formatArgs(format: String, message: String, count: Int, args: Array<Any?>): String {
      // copyOf(count) cuts args down to count entries, or pads with nulls when count is larger.
      // With three args and count 2, only the first two reach the format. A negative count throws.
      val result = String.format(format, *args.copyOf(count))
      // message is the text reported if the result is null.
      Intrinsics.checkNotNullExpressionValue(result, message)
      return result
    }

    @JvmStatic
    fun appendPath(path: Path, prefix: String): String {
      return StringBuilder(prefix).append(path).toString()
    }

    @JvmStatic
    fun singleEntryMap(key: String, value: String): HashMap<String, String> {
      val map = HashMap<String, String>()
      // The map is mutable and new on each call.
      map[key] = value
      return map
    }

    @JvmStatic
    fun logWithError(message: String, error: Throwable) {
      // The error is appended through its toString, directly after message with no separator.
      com.my.target.ha.b(StringBuilder(message).append(error).toString())
    }

    @JvmStatic
    fun appendAll(builder: StringBuilder, first: String, second: String, third: String, fourth: String) {
      // The four strings go onto the caller's builder in argument order, with no separators, and
      // nothing is returned.
      builder.append(first)
      builder.append(second)
      builder.append(third)
      builder.append(fourth)
    }
  }
}
