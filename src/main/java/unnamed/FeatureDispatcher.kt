/*
 * Combines a Bundle factory, a value validator, an installer-name extractor and a frame predicate
 * in one class. The kind value chooses the branch taken inside fromBundle, isValid and evaluate,
 * while extract ignores kind. fromBundle rebuilds either a CueGroup or a MediaMetadata from keys
 * stored in a Bundle, reading optional fields only when they are present. isValid casts its
 * argument to Long or Double by kind, so a value of the other type throws ClassCastException. The
 * companion offers standalone string, JSON and arithmetic helpers that touch no instance state.
 */
package unnamed

import android.content.Context
import android.net.Uri
import android.os.Bundle

import com.google.android.exoplayer2.Bundleable
import com.google.android.exoplayer2.MediaMetadata
import com.google.android.exoplayer2.Rating
import com.google.android.exoplayer2.text.Cue
import com.google.android.exoplayer2.text.CueGroup
import com.google.android.exoplayer2.util.BundleableUtil
import com.google.android.gms.internal.measurement.zzjj
import com.google.common.collect.ImmutableList
import com.google.firebase.FirebaseCommonRegistrar
import com.google.firebase.platforminfo.LibraryVersionComponent
import com.yandex.div.internal.parser.ANY_TO_BOOLEAN
import com.yandex.div.internal.parser.ValueValidator
import com.yandex.div.json.ParsingEnvironment

import kotlin.jvm.internal.Intrinsics

import org.json.JSONObject

// kind selects which of the combined implementations handles a call
class FeatureDispatcher(val kind: Int) : Bundleable.Creator<Bundleable>, ValueValidator<Any>,
    LibraryVersionComponent.VersionExtractor<Any>, com.applovin.exoplayer2.g.e.g.a_2 {
    companion object {
        @JvmStatic
        fun sumInts(x: Int, y: Int, z: Int, w: Int): Int {
            // Adds y, z and w to the value zzjj.zzA returns for x; Int addition wraps silently on
            // overflow.
            return zzjj.zzA(x) + y + z + w
        }

        @JvmStatic
        fun appendChar(buf: StringBuilder, str: String, ch: Char): String {
            // Appends into the caller's builder, so the result keeps earlier contents: buf "ab",
            // str "c" and ch 'd' give "abcd", and buf keeps holding it.
            buf.append(str)
            buf.append(ch)
            return buf.toString()
        }

        @JvmStatic
        fun appendTwoStrings(buf: StringBuilder, a: String, b: String): String {
            // Same mutation rule as appendChar: a and b follow whatever buf already holds.
            buf.append(a)
            buf.append(b)
            return buf.toString()
        }

        @JvmStatic
        fun appendThreeStrings(buf: StringBuilder, a: String, b: String, c: String): String {
            buf.append(a)
            buf.append(b)
            buf.append(c)
            return buf.toString()
        }

        @JvmStatic
        fun appendErrorMessage(e: Throwable, buf: StringBuilder): String {
            // A Throwable with no message appends the four letters null, because StringBuilder
            // writes a null string that way.
            buf.append(e.message)
            return buf.toString()
        }

        @JvmStatic
        fun anyToBooleanFunction(
            env: ParsingEnvironment?,
            jsonParamName: String,
            envParamName: String,
            json: JSONObject?
        ): Function1<*, *> {
            // json is checked first, so when both are null the NullPointerException names
            // jsonParamName; the name strings only label the error and never change the result.
            Intrinsics.checkNotNullParameter(json, jsonParamName)
            Intrinsics.checkNotNullParameter(env, envParamName)
            // Every call that passes both checks returns the same shared ANY_TO_BOOLEAN function,
            // whatever env and json hold.
            return ANY_TO_BOOLEAN
        }

        @JvmStatic
        fun optBooleanEquals(json: JSONObject, key: String, expected: Boolean): Boolean {
            // optBoolean yields false for a missing or non-boolean key, so with expected false an
            // absent key still returns true; the strings "true" and "false" are also accepted.
            return expected == json.optBoolean(key)
        }
    }
    override fun evaluate(majorVersion: Int, id0: Int, id1: Int, id2: Int, id3: Int): Boolean {

        return when (kind) {
            // Kind 25 routes to one external predicate and every other kind to the other, with all
            // five arguments passed through unchanged.
            25 -> com.applovin.exoplayer2.e.f.d.b(majorVersion, id0, id1, id2, id3)
            else -> com.applovin.exoplayer2.g.e.g.d(majorVersion, id0, id1, id2, id3)
        }
    }

    override fun extract(context: Any): String {
        // Throws ClassCastException when context is not an Android Context; the lookup uses the
        // app's own package name.
        val installerPackageName = (context as Context).getPackageManager().
        getInstallerPackageName(context.getPackageName())
        // With no recorded installer, the null result becomes an empty string and
        // FirebaseCommonRegistrar.a is not called.
        return if (installerPackageName != null) FirebaseCommonRegistrar.a(installerPackageName) else ""
    }

    override fun fromBundle(bundle: Bundle): Bundleable {

        // Kind 2 builds a CueGroup; every other kind builds MediaMetadata.
        return when (kind) {
            2 -> {
                val cueBundles = bundle.getParcelableArrayList<Bundle>(
                    CueGroup.b
                )
                // A missing cue list becomes an empty ImmutableList instead of a failure; each
                // present entry is rebuilt through Cue.CREATOR.
                val cues: ImmutableList<Cue> =
                    if (cueBundles == null) ImmutableList.of() else BundleableUtil.fromBundleList(
                        Cue.CREATOR, cueBundles
                    )
                // Bundle.getLong returns 0 for an absent key, so a group without a stored time
                // gets 0.
                val presentationTimeUs = bundle.getLong(CueGroup.c)
                CueGroup(cues, presentationTimeUs)
            }

            else -> {
                val mediaType: Int = MediaMetadata.MEDIA_TYPE_MIXED
                val builder = MediaMetadata.Builder()
                // getCharSequence, getByteArray, getParcelable and getBundle return null for
                // absent keys, so missing text, artwork and extras stay unset. The artwork type is
                // passed only when its key exists and is null otherwise, because getInt would turn
                // an absent key into 0.
                builder
                    .setTitle(bundle.getCharSequence(MediaMetadata.b))
                    .setArtist(bundle.getCharSequence(MediaMetadata.c))
                    .setAlbumTitle(bundle.getCharSequence(MediaMetadata.d))
                    .setAlbumArtist(bundle.getCharSequence(MediaMetadata.e))
                    .setDisplayTitle(bundle.getCharSequence(MediaMetadata.f))
                    .setSubtitle(bundle.getCharSequence(MediaMetadata.g))
                    .setDescription(bundle.getCharSequence(MediaMetadata.h))
                    .setArtworkData(
                        bundle.getByteArray(MediaMetadata.k),
                        if (bundle.containsKey(MediaMetadata.D)) bundle.getInt(
                            MediaMetadata.D
                        ) else null
                    )
                    .setArtworkUri(bundle.getParcelable<Uri>(MediaMetadata.l))
                    .setWriter(bundle.getCharSequence(MediaMetadata.w))
                    .setComposer(bundle.getCharSequence(MediaMetadata.x))
                    .setConductor(bundle.getCharSequence(MediaMetadata.y))
                    .setGenre(bundle.getCharSequence(MediaMetadata.B))
                    .setCompilation(bundle.getCharSequence(MediaMetadata.C))
                    .setStation(bundle.getCharSequence(MediaMetadata.E))
                    .setExtras(bundle.getBundle(MediaMetadata.H))
                // A rating is restored only when the key exists and holds a non-null Bundle, which
                // Rating.CREATOR.fromBundle then turns back into a Rating.
                if (bundle.containsKey(MediaMetadata.i)) {
                    val ratingBundle = bundle.getBundle(MediaMetadata.i)
                    if (ratingBundle != null) {
                        builder.setUserRating(Rating.CREATOR.fromBundle(ratingBundle))
                    }
                }
                if (bundle.containsKey(MediaMetadata.j)) {
                    val ratingBundle = bundle.getBundle(MediaMetadata.j)
                    if (ratingBundle != null) {
                        builder.setOverallRating(Rating.CREATOR.fromBundle(ratingBundle))
                    }
                }
                // Each numeric and boolean field is guarded by containsKey because getInt and
                // getBoolean return 0 or false for absent keys; without the guard a missing track
                // number would become 0 instead of staying unset.
                if (bundle.containsKey(MediaMetadata.m)) {
                    builder.setTrackNumber(bundle.getInt(MediaMetadata.m))
                }
                if (bundle.containsKey(MediaMetadata.n)) {
                    builder.setTotalTrackCount(bundle.getInt(MediaMetadata.n))
                }
                if (bundle.containsKey(MediaMetadata.o)) {
                    builder.setFolderType(bundle.getInt(MediaMetadata.o))
                }
                if (bundle.containsKey(MediaMetadata.G)) {
                    builder.setIsBrowsable(bundle.getBoolean(MediaMetadata.G))
                }
                if (bundle.containsKey(MediaMetadata.p)) {
                    builder.setIsPlayable(bundle.getBoolean(MediaMetadata.p))
                }
                if (bundle.containsKey(MediaMetadata.q)) {
                    builder.setRecordingYear(bundle.getInt(MediaMetadata.q))
                }
                if (bundle.containsKey(MediaMetadata.r)) {
                    builder.setRecordingMonth(bundle.getInt(MediaMetadata.r))
                }
                if (bundle.containsKey(MediaMetadata.s)) {
                    builder.setRecordingDay(bundle.getInt(MediaMetadata.s))
                }
                if (bundle.containsKey(MediaMetadata.t)) {
                    builder.setReleaseYear(bundle.getInt(MediaMetadata.t))
                }
                if (bundle.containsKey(MediaMetadata.u)) {
                    builder.setReleaseMonth(bundle.getInt(MediaMetadata.u))
                }
                if (bundle.containsKey(MediaMetadata.v)) {
                    builder.setReleaseDay(bundle.getInt(MediaMetadata.v))
                }
                if (bundle.containsKey(MediaMetadata.z)) {
                    builder.setDiscNumber(bundle.getInt(MediaMetadata.z))
                }
                if (bundle.containsKey(MediaMetadata.A)) {
                    builder.setTotalDiscCount(bundle.getInt(MediaMetadata.A))
                }
                if (bundle.containsKey(MediaMetadata.F)) {
                    builder.setMediaType(bundle.getInt(MediaMetadata.F))
                }
                builder.build()
            }
        }
    }

    override fun isValid(value: Any): Boolean {

        // Each branch casts value to the type its kind expects, so passing a Long where a Double
        // is expected, or the reverse, throws ClassCastException rather than returning false.
        return when (kind) {
            // Kinds 3, 5, 8, 10, 12, 15, 17 and 18 share this rule: any non-negative Long passes,
            // so 0 is valid and -1 is not.
            3 -> {
                (value as Long).toLong() >= 0L
            }

            // Half-open range: 0 and 99 pass, 100 fails.
            4 -> {
                (value as Long).toLong() >= 0L && (value as Long).toLong() < 100L
            }

            5 -> {
                (value as Long).toLong() >= 0L
            }

            // Strictly positive: unlike kind 3, zero fails here, as it does for kind 16.
            6 -> {
                (value as Long).toLong() > 0L
            }

            // Closed unit interval for Double, also used by kinds 9, 13, 14 and the default
            // branch: 0.0 and 1.0 pass, 1.01 fails, and NaN fails because every comparison with it
            // is false.
            7 -> {
                (value as Double).toDouble() >= 0.0 && (value as Double).toDouble() <= 1.0
            }

            8 -> {
                (value as Long).toLong() >= 0L
            }

            9 -> {
                (value as Double).toDouble() >= 0.0 && (value as Double).toDouble() <= 1.0
            }

            10 -> {
                (value as Long).toLong() >= 0L
            }

            // Only kind 11 accepts any non-negative Double with no upper bound, so 2.5 passes.
            11 -> {
                (value as Double).toDouble() >= 0.0
            }

            12 -> {
                (value as Long).toLong() >= 0L
            }

            13 -> {
                (value as Double).toDouble() >= 0.0 && (value as Double).toDouble() <= 1.0
            }

            14 -> {
                (value as Double).toDouble() >= 0.0 && (value as Double).toDouble() <= 1.0
            }

            15 -> {
                (value as Long).toLong() >= 0L
            }

            16 -> {
                (value as Long).toLong() > 0L
            }

            17 -> {
                (value as Long).toLong() >= 0L
            }

            // Kinds below 3 or above 18, including kinds 2 and 25 used by the other methods, reach
            // the else branch and need a Double in the unit interval.
            18 -> {
                (value as Long).toLong() >= 0L
            }

            else -> {
                (value as Double).toDouble() >= 0.0 && (value as Double).toDouble() <= 1.0
            }
        }
    }

}
