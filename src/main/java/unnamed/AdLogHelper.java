/*
 * Static helpers that append an ad format label and suffix to a builder or log a message, plus a
 * factory building com.applovin.exoplayer2.ak from a Bundle.
 */
package unnamed;

import android.os.Bundle;

import com.applovin.exoplayer2.g_2;
import com.applovin.mediation.MaxAdFormat;
import com.google.android.gms.internal.ads.zzea;

public final class AdLogHelper implements g_2.a_2 {

    public static void appendLabel(MaxAdFormat maxAdFormat, StringBuilder sb, String str) {
        sb.append(maxAdFormat.getLabel());
        sb.append(str);
    }

    public static void logMessage(String msg, String type, String clsName) {
        // String.valueOf turns a null msg into the text null, where concat alone would throw.
        zzea.zzf(clsName, type.concat(String.valueOf(msg)));
    }

    @Override // com.applovin.exoplayer2.g_2.a_2
    public g_2 fromBundle_2(Bundle bundle) {
        return new com.applovin.exoplayer2.ak(bundle);
    }
}
