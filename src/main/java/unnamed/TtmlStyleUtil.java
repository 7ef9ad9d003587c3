/*
 * Combines an optional TTML style with styles looked up by id in the map, chaining each looked-up
 * style in array order.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.text.ttml.TtmlStyle;

import java.util.Map;

public final class TtmlStyleUtil {
    private TtmlStyleUtil() {
    }

    @Nullable
    public static TtmlStyle chainStyles(@Nullable TtmlStyle style, @Nullable String[] styleIDs, Map<String, TtmlStyle> map) {
        TtmlStyle parent = style;
        String[] ids = styleIDs;
        // Without a style: null ids give null, and one id gives the map's own stored instance
        // rather than a copy, so changes to that result alter the map entry. Several ids are
        // chained into a new style, and an empty array falls through to return null.
        if (parent == null) {
            if (ids == null) {
                return null;
            } else if (ids.length == 1) {
                return (TtmlStyle) map.get(ids[0]);
            } else if (ids.length > 1) {
                TtmlStyle chainedStyle = new TtmlStyle();
                int i = 0;
                while (true) {
                    int i2 = i;
                    if (i2 >= ids.length) {
                        return chainedStyle;
                    }
                    // An id missing from the map yields null, which is still passed to chain.
                    chainedStyle.chain((TtmlStyle) map.get(ids[i2]));
                    i = i2 + 1;
                }
            }
        } else {
            // With a style, each looked-up style is chained into it in place and the same object
            // is returned. Null or empty ids return the style unchanged.
            if (ids != null && ids.length == 1) {
                parent.chain((TtmlStyle) map.get(ids[0]));
            } else if (ids != null && ids.length > 1) {
                int i3 = 0;
                while (true) {
                    int i4 = i3;
                    if (i4 >= ids.length) {
                        break;
                    }
                    parent.chain((TtmlStyle) map.get(ids[i4]));
                    i3 = i4 + 1;
                }
            }
        }
        return parent;
    }
}
