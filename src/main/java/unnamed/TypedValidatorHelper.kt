/*
 * Groups small validators, factories and bundle readers behind one class, plus static string and
 * logging helpers. Only isValid depends on kind. The other overrides build the same result for
 * every kind: a database helper, a playback exception from a Bundle, or a call forwarded to a
 * static method. The companion helpers are stateless, but several append to the StringBuilder the
 * caller passes in.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.widget.RelativeLayout
import com.applovin.exoplayer2.g_2
import com.applovin.mediation.adapters.ByteDanceMediationAdapter
import com.google.android.exoplayer2.Bundleable
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.gms.measurement.internal.zzgi
import com.yandex.div.internal.parser.ValueValidator
import com.yandex.div.storage.database.AndroidDatabaseOpenHelper
import com.yandex.div.storage.database.DatabaseOpenHelper
import com.yandex.div.storage.database.DatabaseOpenHelperProvider

class TypedValidatorHelper(val kind: Int) : ValueValidator<Any>, DatabaseOpenHelperProvider, Bundleable.Creator<Bundleable>, g_2.a_2, com.yandex.mobile.ads.impl.aj, com.applovin.exoplayer2.l.h {
	override fun isValid(v: Any): Boolean {
		// Kind 7 needs a String of at least one character, and kind 12 a non-negative Double.
		// Every other kind, listed or not (0, 1, 2, 18), needs a non-negative Long. For example,
		// kind 3 accepts 0L and rejects -1L, and kind 7 rejects "". A value of the wrong type
		// throws ClassCastException.
		when (kind) {
			3 -> return (v as Long) >= 0L // DivAbsoluteEdgeInsetsTemplate
			4 -> return (v as Long) >= 0L // DivCornersRadiusTemplate
			5 -> return (v as Long) >= 0L // DivDisappearAction
			8 -> return (v as Long) >= 0L // DivGalleryTemplate
			9 -> return (v as Long) >= 0L // DivGrid
			10 -> return (v as Long) >= 0L // DivIndicatorTemplate
			11 -> return (v as Long) >= 0L // DivInputTemplate
			12 -> return (v as Double) >= 0.0 // DivPageTransformationOverlap
			13 -> return (v as Long) >= 0L // DivPager
			14 -> return (v as Long) >= 0L // DivSelect
			15 -> return (v as Long) >= 0L // DivSelectTemplate
			16 -> return (v as Long) >= 0L // DivSlideTransitionTemplate
			17 -> return (v as Long) >= 0L // DivSliderTemplate.TextStyleTemplate
			19 -> return (v as Long) >= 0L // DivTabsTemplate.TabTitleStyleTemplate
			20 -> return (v as Long) >= 0L // DivTextTemplate
			21 -> return (v as Long) >= 0L // DivTimerTemplate
			7 -> return (v as String).length >= 1 // DivFixedLengthInputMaskTemplate.PatternElementTemplate
			6 -> return (v as Long) >= 0L // DivEdgeInsetsTemplate
			else -> return (v as Long) >= 0L // DivWrapContentSize.ConstraintSize
		}
	}

	override fun provide(context: Context, name: String, version: Int, createCallback: DatabaseOpenHelper.CreateCallback, upgradeCallback: DatabaseOpenHelper.UpgradeCallback): DatabaseOpenHelper {
		return AndroidDatabaseOpenHelper(context, name, version, createCallback, upgradeCallback)
	}

	override fun a(er: com.yandex.mobile.ads.impl.er?): String {
		return com.yandex.mobile.ads.impl.aj.c(er)
	}

	override fun fromBundle_2(bundle: Bundle?): g_2 {
		return com.applovin.exoplayer2.ab.c.a(bundle)
	}

	override fun accept(p1: Any?) {
		(p1 as com.applovin.exoplayer2.d.g.a_2).hI()
	}

	override fun fromBundle(bundle: Bundle?): Bundleable {
		return ExoPlaybackException(bundle)
	}

	companion object {
		@JvmStatic
		fun applyToCharAt(sequence: CharSequence, index: Int, function: (Char) -> Any?): Any? {
			// index must be within 0 until sequence.length, or the lookup throws before function
			// runs.
			return function(sequence[index])
		}

		@JvmStatic
		fun appendValueAndSuffix(builder: StringBuilder, suffix: String, value: Any?): String {
			// The caller's builder is changed in place. The returned string holds everything in
			// it, not just value and suffix.
			builder.append(value)
			builder.append(suffix)
			return builder.toString()
		}

		@JvmStatic
		fun builderOf(text: String): StringBuilder {
			return StringBuilder().append(text)
		}

		@JvmStatic
		fun logMessage(source: zzgi, message: String) {
			source.zzaz().zzd().zza(message)
		}

		// Adds a layout rule whose anchor id is the hash of the text after start
		@JvmStatic
		fun addIdRule(text: String, start: Int, params: RelativeLayout.LayoutParams, verb: Int) {
			// start may be 0 up to text.length. For "ab" with start 1, the anchor id is
			// "b".hashCode(), which is 98.
			params.addRule(verb, text.substring(start).hashCode())
		}

		@JvmStatic
		fun appendAndLog(builder: StringBuilder, message: String, adapter: ByteDanceMediationAdapter) {
			// message stays appended to the caller's builder after logging, so a reused builder
			// carries it into later calls.
			builder.append(message)
			adapter.log(builder.toString())
		}
	}
}
