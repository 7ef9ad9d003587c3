/*
 * Rebuilds objects from a Bundle, with the kind code choosing the type, and also carries static
 * helpers that build strings and pass them to logging calls. fromBundle restores a
 * PercentageRating for code 3 and a Player.PositionInfo for any other code. fromBundle_3 treats
 * code 6 one way and every other code another. The same code can therefore mean different things
 * in the two methods.
 */
package unnamed;

import android.os.Bundle;

import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.adapters.GoogleMediationAdapter;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PercentageRating;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Rating;
import com.google.android.exoplayer2.util.Assertions;
import com.yandex.mobile.ads.impl.jo1;

import java.util.concurrent.TimeUnit;

public final class BundleableCreator implements Bundleable.Creator, com.yandex.mobile.ads.impl.gi.a_2, com.yandex.mobile.ads.impl.q10 {
    public final int kind;

    public BundleableCreator(int i) {
        this.kind = i;
    }

    /**
     * Returns the same result whatever the kind code.
     */
    @Override // com.yandex.mobile.ads.impl.q10
    public final com.yandex.mobile.ads.impl.m10[] a() {
        return com.yandex.mobile.ads.impl.pa1.b();
    }

    public static com.applovin.impl.sdk.c.b fromDuration(String str, long j, TimeUnit timeUnit) {
        return com.applovin.impl.sdk.c.b.d(str, timeUnit.toMillis(j));
    }

    /**
     * The first argument only sizes the builder and is not written: concatWithCapacity(16, 5,
     * "id=") returns "id=5".
     */
    public static String concatWithCapacity(int i, int i2, String str) {
        return new StringBuilder(i).append(str).append(i2).toString();
    }

    /**
     * Puts the number between the two strings: concat(3, "a", "b") returns "a3b".
     */
    public static String concat(int i, String str, String str2) {
        return new StringBuilder(str).append(i).append(str2).toString();
    }

    /**
     * str3 goes as the first argument and str + str2 as the second.
     */
    public static void logConcat(String str, String str2, String str3) {
        com.applovin.exoplayer2.l.q.h(str3, new StringBuilder(str).append(str2).toString());
    }

    /**
     * Appends to the caller's builder, which still holds the listener text afterwards.
     */
    public static void appendListenerAndLog(StringBuilder sb, MaxAdListener maxAdListener, com.applovin.impl.sdk.x xVar, String str) {
        sb.append(maxAdListener);
        xVar.f(str, sb.toString());
    }

    public static void appendAndLog(StringBuilder sb, String str, GoogleMediationAdapter googleMediationAdapter) {
        sb.append(str);
        googleMediationAdapter.log(sb.toString());
    }

    @Override // com.yandex.mobile.ads.impl.gi.a_2
    public final com.yandex.mobile.ads.impl.gi fromBundle_3(Bundle bundle) {
        switch (this.kind) {
            case 6:
                return jo1.d(bundle);
            default:
                return com.yandex.mobile.ads.impl.oq.b(bundle);
        }
    }

    @Override // com.google.android.exoplayer2.Bundleable.Creator
    public final Bundleable fromBundle(Bundle bundle) {
        switch (this.kind) {
            case 3:
                // Throws IllegalArgumentException unless the rating type field is 1; a missing
                // field reads as -1 and fails as well.
                Assertions.checkArgument(bundle.getInt(Rating.b, -1) == 1);
                float f = bundle.getFloat(PercentageRating.d, -1.0f);
                // -1 marks an absent value and yields the unrated constructor.
                return f == -1.0f ? new PercentageRating() : new PercentageRating(f);
            default:
                // Absent fields default to 0, the last two indices to -1, and the media item to
                // null when there is no nested bundle; the first and fourth constructor arguments
                // are always null.
                int i = bundle.getInt(Player.PositionInfo.b, 0);
                Bundle bundle2 = bundle.getBundle(Player.PositionInfo.c);
                MediaItem mediaItem = null;
                if (bundle2 != null) {
                    mediaItem = (MediaItem) MediaItem.CREATOR.fromBundle(bundle2);
                }
                return new Player.PositionInfo(null, i, mediaItem, null, bundle.getInt(Player.PositionInfo.d, 0), bundle.getLong(Player.PositionInfo.e, 0L), bundle.getLong(Player.PositionInfo.f, 0L), bundle.getInt(Player.PositionInfo.g, -1), bundle.getInt(Player.PositionInfo.h, -1));
        }
    }
}
