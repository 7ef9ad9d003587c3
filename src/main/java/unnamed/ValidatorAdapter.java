/*
 * One object serves five callback interfaces, and its kind field only matters inside isValid.
 * There it selects a range check for a Long or Double parsed value. getScore, invoke,
 * onAdInspectorClosed and report behave the same for every kind. Four static helpers sit
 * alongside: an integer linear mapping, string building from a File, an SQLite error raiser usable
 * in throw position, and a call that passes a sum to a function.
 */
package unnamed;

import androidx.sqlite.SQLite;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.mediacodec.MediaCodecInfo;
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.util.Util;
import com.google.android.gms.ads.AdInspectorError;
import com.google.android.gms.ads.OnAdInspectorClosedListener;
import com.lorvivia.lorvivia_parallax.ads.lib.AdMobUtils;
import com.yandex.div.histogram.HistogramFilter;
import com.yandex.div.internal.parser.ValueValidator;
import com.yandex.div2.DivAbsoluteEdgeInsetsTemplate;
import com.yandex.div2.DivChangeBoundsTransition;
import com.yandex.div2.DivCustomTemplate;
import com.yandex.div2.DivEdgeInsetsTemplate;
import com.yandex.div2.DivFixedCountTemplate;
import com.yandex.div2.DivGalleryTemplate;
import com.yandex.div2.DivGifImageTemplate;
import com.yandex.div2.DivImage;
import com.yandex.div2.DivIndicator;
import com.yandex.div2.DivInput;
import com.yandex.div2.DivInputTemplate;
import com.yandex.div2.DivPageTransformationSlideTemplate;
import com.yandex.div2.DivScaleTransitionTemplate;
import com.yandex.div2.DivSelectTemplate;
import com.yandex.div2.DivShadowTemplate;
import com.yandex.div2.DivSliderTemplate;
import com.yandex.div2.DivStateTemplate;
import com.yandex.div2.DivTabsTemplate;
import com.yandex.div2.DivText;
import com.yandex.div2.DivTextTemplate;
import com.yandex.div2.DivVisibilityActionTemplate;

import java.io.File;
import java.util.regex.Pattern;

import kotlin.KotlinNothingValueException;
import kotlin.jvm.functions.Function1;

public final class ValidatorAdapter implements OnAdInspectorClosedListener, ValueValidator, ListenerSet.Event, HistogramFilter, MediaCodecUtil.e {
    /**
     * Selects the check in isValid. Kinds 3 to 23 have their own cases, and any other value,
     * including 0, 1, 2 or above 23, falls to the default non-negative long check.
     */
    public final int kind;

    public ValidatorAdapter(int i) {
        this.kind = i;
    }

    /**
     * Shifts value by origin, scales it, then adds offset. For example, (10, 4, 3, 1) gives (10 -
     * 4) * 3 + 1 = 19. Results beyond the int range wrap silently.
     */
    public static int linearMap(int value, int origin, int factor, int offset) {
        return (value - origin) * factor + offset;
    }

    /**
     * Appends the file's path string after the prefix, so the prefix "Missing " with the file a/b
     * gives "Missing a/b". A null prefix makes the StringBuilder constructor throw.
     */
    public static String appendFile(File file, String prefix) {
        return new StringBuilder(prefix).append(file).toString();
    }

    /**
     * Lets callers write throw raiseSQLiteException(code, message), so the compiler sees the path
     * end. The KotlinNothingValueException is only built if throwSQLiteException returns normally.
     */
    public static KotlinNothingValueException raiseSQLiteException(int errorCode, String message) {
        SQLite.throwSQLiteException(errorCode, message);
        return new KotlinNothingValueException();
    }

    /**
     * The two ints are added before boxing, so (2, 3) invokes the function with 5. A sum past
     * Integer.MAX_VALUE wraps to a negative value.
     */
    public static void invokeWithSum(int first, int second, Function1 function) {
        function.invoke(first + second);
    }

    /**
     * Ranks a codec by name. Names starting with OMX.google or c2.android score 1; on SDK levels
     * below 26 the exact name OMX.MTK.AUDIO.DECODER.RAW scores -1; all others score 0. For
     * example, c2.android.aac.decoder scores 1, while the MTK raw decoder on SDK 26 or later
     * scores 0.
     */
    @Override
    public int getScore(Object obj) {
        MediaCodecInfo mediaCodecInfo = (MediaCodecInfo) obj;
        Pattern pattern = MediaCodecUtil.a;
        String str = mediaCodecInfo.name;
        return (str.startsWith("OMX.google") || str.startsWith("c2.android")) ? 1 : (Util.SDK_INT < 26 && str.equals("OMX.MTK.AUDIO.DECODER.RAW")) ? -1 : 0;
    }

    /**
     * Sends onSeekProcessed to each listener regardless of kind. The listener must be a
     * Player.Listener, otherwise the cast throws.
     */
    @Override
    public void invoke(Object obj) {
        ((Player.Listener) obj).onSeekProcessed();
    }

    /**
     * The value must be the boxed type that kind expects: Long for kinds 3 to 10, 12, 13, 16, 18
     * to 21, 23 and the default; Double for 11, 14, 15, 17 and 22. A mismatched type throws
     * ClassCastException, and a null value throws NullPointerException when unboxed. For example,
     * kind 12 accepts 0L, while kind 13 rejects it.
     */
    @Override
    public boolean isValid(Object obj) {
        // Starts true and is cleared only by the range checks of the double cases that bound both
        // ends.
        boolean z = true;
        switch (this.kind) {
            case 3:
                long longValue = ((Long) obj).longValue();
                DivAbsoluteEdgeInsetsTemplate.Companion companion = DivAbsoluteEdgeInsetsTemplate.Companion;
                if (longValue < 0) {
                    return false;
                }
                return true;
            case 4:
                long longValue2 = ((Long) obj).longValue();
                DivChangeBoundsTransition.Companion companion2 = DivChangeBoundsTransition.Companion;
                if (longValue2 < 0) {
                    return false;
                }
                return true;
            case 5:
                long longValue3 = ((Long) obj).longValue();
                DivCustomTemplate.Companion companion3 = DivCustomTemplate.Companion;
                if (longValue3 < 0) {
                    return false;
                }
                return true;
            case 6:
                long longValue4 = ((Long) obj).longValue();
                DivEdgeInsetsTemplate.Companion companion4 = DivEdgeInsetsTemplate.Companion;
                if (longValue4 < 0) {
                    return false;
                }
                return true;
            case 7:
                long longValue5 = ((Long) obj).longValue();
                DivFixedCountTemplate.Companion companion5 = DivFixedCountTemplate.Companion;
                if (longValue5 < 0) {
                    return false;
                }
                return true;
            case 8:
                long longValue6 = ((Long) obj).longValue();
                DivGalleryTemplate.Companion companion6 = DivGalleryTemplate.Companion;
                if (longValue6 < 0) {
                    return false;
                }
                return true;
            case 9:
                long longValue7 = ((Long) obj).longValue();
                DivGifImageTemplate.Companion companion7 = DivGifImageTemplate.Companion;
                if (longValue7 < 0) {
                    return false;
                }
                return true;
            case 10:
                long longValue8 = ((Long) obj).longValue();
                DivImage.Companion companion8 = DivImage.Companion;
                if (longValue8 < 0) {
                    return false;
                }
                return true;
            case 11:
                double doubleValue = ((Double) obj).doubleValue();
                DivIndicator.Companion companion9 = DivIndicator.Companion;
                // Both ends are inclusive, so 0.0 and 1.0 pass, 1.5 fails, and NaN fails because
                // both comparisons are false.
                if (!(doubleValue >= 0.0d) || !(doubleValue <= 1.0d)) {
                    z = false;
                }
                return z;
            case 12:
                long longValue9 = ((Long) obj).longValue();
                DivInput.Companion companion10 = DivInput.Companion;
                if (longValue9 < 0) {
                    return false;
                }
                return true;
            case 13:
                long longValue10 = ((Long) obj).longValue();
                DivInputTemplate.Companion companion11 = DivInputTemplate.Companion;
                // Unlike the other long cases, zero is rejected here, so only values of 1 or more
                // pass.
                if (longValue10 <= 0) {
                    return false;
                }
                return true;
            case 14:
                double doubleValue2 = ((Double) obj).doubleValue();
                DivPageTransformationSlideTemplate.Companion companion12 = DivPageTransformationSlideTemplate.Companion;
                // Only a lower bound applies, so 250.0 passes. Writing the test as a negated
                // comparison makes NaN fail.
                if (!(doubleValue2 >= 0.0d)) {
                    return false;
                }
                return true;
            case 15:
                double doubleValue3 = ((Double) obj).doubleValue();
                DivScaleTransitionTemplate.Companion companion13 = DivScaleTransitionTemplate.Companion;
                // Same inclusive 0 to 1 range as kind 11, with NaN rejected.
                if (!(doubleValue3 >= 0.0d) || !(doubleValue3 <= 1.0d)) {
                    z = false;
                }
                return z;
            case 16:
                long longValue11 = ((Long) obj).longValue();
                DivSelectTemplate.Companion companion14 = DivSelectTemplate.Companion;
                if (longValue11 < 0) {
                    return false;
                }
                return true;
            case 17:
                double doubleValue4 = ((Double) obj).doubleValue();
                DivShadowTemplate.Companion companion15 = DivShadowTemplate.Companion;
                // Same inclusive 0 to 1 range, so -0.1 is rejected.
                if (!(doubleValue4 >= 0.0d) || !(doubleValue4 <= 1.0d)) {
                    z = false;
                }
                return z;
            case 18:
                long longValue12 = ((Long) obj).longValue();
                DivSliderTemplate.Companion companion16 = DivSliderTemplate.Companion;
                if (longValue12 < 0) {
                    return false;
                }
                return true;
            case 19:
                long longValue13 = ((Long) obj).longValue();
                DivStateTemplate.Companion companion17 = DivStateTemplate.Companion;
                if (longValue13 < 0) {
                    return false;
                }
                return true;
            case 20:
                long longValue14 = ((Long) obj).longValue();
                DivTabsTemplate.Companion companion18 = DivTabsTemplate.Companion;
                if (longValue14 < 0) {
                    return false;
                }
                return true;
            case 21:
                long longValue15 = ((Long) obj).longValue();
                DivText.Image.Companion companion19 = DivText.Image.Companion;
                if (longValue15 < 0) {
                    return false;
                }
                return true;
            case 22:
                double doubleValue5 = ((Double) obj).doubleValue();
                DivTextTemplate.Companion companion20 = DivTextTemplate.Companion;
                // Same inclusive 0 to 1 range as the other bounded double kinds.
                if (!(doubleValue5 >= 0.0d) || !(doubleValue5 <= 1.0d)) {
                    z = false;
                }
                return z;
            case 23:
                long longValue16 = ((Long) obj).longValue();
                DivTextTemplate.RangeTemplate.Companion companion21 = DivTextTemplate.RangeTemplate.Companion;
                if (longValue16 < 0) {
                    return false;
                }
                return true;
            // Catches every kind without its own case and accepts any long of 0 or more.
            default:
                long longValue17 = ((Long) obj).longValue();
                DivVisibilityActionTemplate.Companion companion22 = DivVisibilityActionTemplate.Companion;
                if (longValue17 < 0) {
                    return false;
                }
                return true;
        }
    }

    /**
     * Does not examine the error or kind. Its only step reads the AdMobUtils singleton.
     */
    @Override // com.google.android.gms.ads.OnAdInspectorClosedListener
    public void onAdInspectorClosed(AdInspectorError adInspectorError) {
        AdMobUtils adMobUtils = AdMobUtils.INSTANCE;
    }


    /**
     * Accepts every histogram name, returning true whatever the string and kind.
     */
    @Override
    public boolean report(String str) {
        HistogramFilter.Companion companion = HistogramFilter.Companion.a;
        return true;
    }
}
