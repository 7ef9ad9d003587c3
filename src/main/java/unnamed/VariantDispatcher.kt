/*
 * Bundles several unrelated callback and factory implementations into one object. Its kind value
 * picks the branch taken by isValid, fromBundle and fromBundle_2, while evaluate, a and
 * onPaidEvent ignore kind. isValid casts its argument according to kind, so a value of another
 * type throws ClassCastException. fromBundle rebuilds track selector parameters or a track
 * selection override from a Bundle. The companion holds standalone string, map, logging and flag
 * helpers that share no state with instances.
 */
package unnamed

import android.os.Bundle

import com.applovin.exoplayer2.g_2
import com.applovin.exoplayer2.h.a.a_2
import com.bytedance.sdk.openadsdk.oX.Og.pA
import com.google.android.exoplayer2.Bundleable
import com.google.android.exoplayer2.metadata.id3.Id3Decoder
import com.google.android.exoplayer2.source.TrackGroup
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.trackselection.TrackSelectionOverride
import com.google.android.exoplayer2.util.Assertions
import com.google.android.exoplayer2.util.Log
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.OnPaidEventListener
import com.google.common.primitives.Ints
import com.ironsource.mediationsdk.logger.IronLog
import com.yandex.div.internal.parser.ValueValidator
import com.yandex.mobile.ads.impl.m
import com.yandex.mobile.ads.impl.m10
import com.yandex.mobile.ads.impl.q10

import java.util.Collections
import java.util.UUID

import kotlin.reflect.jvm.internal.impl.metadata.deserialization.Flags

// kind selects which of the combined implementations handles a call
class VariantDispatcher(val kind: Int) : OnPaidEventListener, Bundleable.Creator<Bundleable>, ValueValidator<Any>,
    Id3Decoder.FramePredicate, g_2.a_2, q10 {
    companion object {
        @JvmStatic
        fun createConfiguredFromString(str: String): pA {
            val allocated = pA()
            allocated.Og(str)
            return allocated
        }

        @JvmStatic
        fun randomId(discard: String): String {
            // The argument is ignored; each call returns a fresh random UUID in its 36-character
            // hyphenated form.
            val rand = UUID.randomUUID()
            return rand.toString()
        }

        @JvmStatic
        fun concatWithCode(code: Int, a: String, b: String, c: String, d: String): StringBuilder {
            // The number goes between c and d, not at the end: a "x", b "y", c "z", code 5 and d
            // "w" give "xyz5w". The builder itself is returned for further appends.
            return StringBuilder(a)
                .append(b)
                .append(c)
                .append(code)
                .append(d)
        }

        @JvmStatic
        fun putNewList(key: Any?, map: MutableMap<Any?, Any?>): ArrayList<Any?> {
            // Always stores a new empty list, replacing any list already held under key; the
            // returned list is the one now in the map.
            return ArrayList<Any?>().also { map.put(key, it) }
        }

        @JvmStatic
        fun newSynchronizedMap(): MutableMap<Any?, Any?> {
            // Each single call on the map is synchronized, but iterating over it still requires
            // holding the map's own lock.
            return Collections.synchronizedMap<Any?, Any?>(HashMap<Any?, Any?>())
        }

        @JvmStatic
        fun logWarning(prefix: String, message: String, tag: String) {
            // tag is the first Log.w argument; prefix and message are joined with no separator.
            Log.w(tag, prefix + message)
        }

        @JvmStatic
        fun logVerbose(buf: StringBuilder, first: String, second: String, log: IronLog) {
            // Mutates the caller's builder, so the appended text stays in buf after logging.
            buf.append(first); buf.append(second)
            log.verbose(buf.toString())
        }

        @JvmStatic
        fun getBooleanFlag(field: Flags.BooleanFlagField, index: Int, name: String): Boolean {
            // name is unused; index is the packed flags value the field reads its bit from.
            return field.get(index)
        }
    }

    override fun a(): Array<m10> = m.b()

    override fun evaluate(majorVersion: Int, id0: Int, id1: Int, id2: Int, id3: Int): Boolean {
        // && binds tighter than ||, and the parentheses let majorVersion 2 waive only the last id:
        // (2, 67, 79, 77, 0) is true, while (3, 67, 79, 77, 0) is false.
        return id0 == 67 && id1 == 79 && id2 == 77 && (id3 == 77 || majorVersion == 2) ||
                id0 == 77 && id1 == 76 && id2 == 76 && (id3 == 84 || majorVersion == 2)
    }

    override fun fromBundle_2(bundle: Bundle): g_2 {

        // Kind 26 uses a_2.a and every other kind uses the ba.c.a factory.
        return when (kind) {
            26 -> {
                a_2.a(bundle)
            }

            else -> {
                com.applovin.exoplayer2.ba.c.a(bundle)
            }
        }
    }

    override fun isValid(value: Any): Boolean {

        return when (kind) {
            // Kinds 4, 6, 8 and 11 to 14, plus every kind outside 4 to 16, accept any non-negative
            // Long.
            4 -> {
                (value as Long).toLong() >= 0L
            }

            // 0 to 99 pass; 100 fails.
            5 -> {
                (value as Long).toLong() >= 0L && (value as Long).toLong() < 100L
            }

            6 -> {
                (value as Long).toLong() >= 0L
            }

            // The only String rule: any non-empty string passes, even one made only of spaces.
            7 -> {
                (value as String).length >= 1
            }

            8 -> {
                (value as Long).toLong() >= 0L
            }

            // Kinds 9 and 10 accept Doubles from 0.0 to 1.0 inclusive.
            9 -> {
                (value as Double).toDouble() >= 0.0 && (value as Double).toDouble() <= 1.0
            }

            10 -> {
                (value as Double).toDouble() >= 0.0 && (value as Double).toDouble() <= 1.0
            }

            11 -> {
                (value as Long).toLong() >= 0L
            }

            12 -> {
                (value as Long).toLong() >= 0L
            }

            13 -> {
                (value as Long).toLong() >= 0L
            }

            14 -> {
                (value as Long).toLong() >= 0L
            }
            // Kinds 15 and 16 reject zero, unlike the non-negative rule of the default branch.
            15 -> {
                (value as Long).toLong() > 0L
            }
            16 -> {
                (value as Long).toLong() > 0L
            }
            else -> {
                (value as Long).toLong() >= 0L
            }
        }

    }

    override fun onPaidEvent(adValue: AdValue) {
        // Paid events are ignored.
        return
    }

    override fun fromBundle(bundle: Bundle): Bundleable {
        // Kind 3 restores DefaultTrackSelector parameters; every other kind restores a
        // TrackSelectionOverride.
        return when (kind) {
            3 -> {
                DefaultTrackSelector.Parameters.Builder(bundle).build()
            }

            else -> {
                // Assertions.checkNotNull throws when the group bundle or the index array is
                // missing, so an incomplete bundle fails instead of producing an override.
                val trackGroup =
                    TrackGroup.CREATOR.fromBundle(Assertions.checkNotNull(bundle
                        .getBundle(TrackSelectionOverride.b)))

                // Ints.asList exposes the int array as a List of Int, the form the override
                // constructor takes.
                val trackIndices =
                    Ints.asList(*Assertions.checkNotNull(bundle.getIntArray(TrackSelectionOverride.c)))
                TrackSelectionOverride(trackGroup, trackIndices)
            }
        }
    }
}
