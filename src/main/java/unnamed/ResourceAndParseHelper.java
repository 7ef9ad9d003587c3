/*
 * Bundles several small, unrelated callbacks and static helpers in one class. The kind field is
 * read only by isValid, where it picks one range check for a numeric value; every other callback
 * behaves the same for all kinds. The statics cover integer arithmetic, string building, releasing
 * resources of several types, logging an exception message and comparing a node value. Other
 * callbacks parse a JSON object into a Crashlytics build-id mapping, wrap an App Check token
 * response in an already completed task, and report that the splash screen need not stay.
 */
package unnamed;

import android.content.res.TypedArray;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.JsonReader;

import androidx.core.splashscreen.SplashScreen;

import com.applovin.exoplayer2.g_2;
import com.bytedance.sdk.component.adexpress.dynamic.ZZv.omh;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.appcheck.internal.AppCheckTokenResponse;
import com.google.firebase.appcheck.internal.DefaultAppCheckToken;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform;
import com.google.firebase.encoders.DataEncoder;
import com.yandex.div.histogram.util.Cancelable;
import com.yandex.div.internal.parser.ValueValidator;
import com.yandex.div2.DivBlur;
import com.yandex.div2.DivCustom;
import com.yandex.div2.DivDisappearActionTemplate;
import com.yandex.div2.DivFadeTransitionTemplate;
import com.yandex.div2.DivGallery;
import com.yandex.div2.DivGifImage;
import com.yandex.div2.DivGridTemplate;
import com.yandex.div2.DivImageTemplate;
import com.yandex.div2.DivIndicatorTemplate;
import com.yandex.div2.DivPageTransformationOverlapTemplate;
import com.yandex.div2.DivPagerTemplate;
import com.yandex.div2.DivScaleTransition;
import com.yandex.div2.DivSeparatorTemplate;
import com.yandex.div2.DivStroke;
import com.yandex.div2.DivText;
import com.yandex.div2.DivTextTemplate;
import com.yandex.div2.DivVideoTemplate;

import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

public final class ResourceAndParseHelper implements Cancelable, CrashlyticsReportJsonTransform.a_2, ValueValidator, SuccessContinuation, SplashScreen.KeepOnScreenCondition, g_2.a_2, com.applovin.exoplayer2.l.h {
    /**
     * Chooses the validation rule in isValid: values 5 to 20 have their own ranges, and all others
     * use the default.
     */
    public final int kind;

    public ResourceAndParseHelper(int i) {
        this.kind = i;
    }

    /**
     * Multiplies before dividing, and the division truncates toward zero: value 7, numerator 3,
     * denominator 2 and offset 1 give 21 / 2 = 10, plus 1 = 11. A zero denominator throws
     * ArithmeticException, and a large product can overflow int before the division.
     */
    public static int scaleAndOffset(int value, int numerator, int denominator, int offset) {
        return value * numerator / denominator + offset;
    }

    /**
     * Counts back from the end: offset 1 yields the last element and offset size yields the first;
     * 0, a negative offset or anything above size throws IndexOutOfBoundsException.
     */
    public static Object getFromEnd(int offsetFromEnd, ArrayList list) {
        return list.get(list.size() - offsetFromEnd);
    }

    /**
     * Joins the three strings in order; a null second or third is appended as the text null, while
     * a null first throws.
     */
    public static String concat(String first, String second, String third) {
        return new StringBuilder(first).append(second).append(third).toString();
    }

    /**
     * Appends the number in decimal and then the character to the caller's builder, which keeps
     * both; the returned string covers the whole builder, not only the two appended parts.
     */
    public static String appendIntAndChar(StringBuilder builder, int value, char suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    // Closes, shuts down or releases the given resource depending on its type
    public static void closeResource(AutoCloseable closeable) throws Exception {
        // The type tests run in order, and only the first match acts.
        if (closeable instanceof AutoCloseable) {
            ((AutoCloseable) closeable).close();
            return;
        }
        // The shared common pool is never shut down; any other executor is shut down and then
        // awaited in one-day steps until it reports termination.
        if (closeable instanceof ExecutorService) {
            ExecutorService service = (ExecutorService) closeable;
            if (service != ForkJoinPool.commonPool()) {
                boolean terminated = service.isTerminated();
                if (!terminated) {
                    service.shutdown();
                    boolean interrupted = false;
                    while (!terminated) {
                        try {
                            terminated = service.awaitTermination(1L, TimeUnit.DAYS);
                        } catch (InterruptedException e) {
                            // The first interrupt escalates to shutdownNow, waiting continues
                            // until termination, and the thread's interrupt flag is restored once
                            // the wait ends.
                            if (!interrupted) {
                                service.shutdownNow();
                                interrupted = true;
                            }
                        }
                    }
                    if (interrupted) {
                        Thread.currentThread().interrupt();
                    }
                }
            }
            return;
        }
        if (closeable instanceof TypedArray) {
            ((TypedArray) closeable).recycle();
            return;
        }
        if (closeable instanceof MediaMetadataRetriever) {
            ((MediaMetadataRetriever) closeable).release();
            return;
        }
        // Null, and any type not tested above, ends here with IllegalArgumentException; only a
        // MediaDrm passes on to release.
        if (!(closeable instanceof MediaDrm)) {
            throw new IllegalArgumentException();
        }
        ((MediaDrm) closeable).release();
    }

    /**
     * Appends the exception's message to the caller's builder, with a null message written as the
     * text null, and passes the whole text to ha.a.
     */
    public static void logWithMessage(Throwable e, StringBuilder builder) {
        builder.append(e.getMessage());
        com.my.target.ha.a(builder.toString());
    }

    /**
     * TextUtils.equals counts two nulls as equal, so a null node value matches a null value.
     */
    public static boolean matchesValue(omh node, String value) {
        return TextUtils.equals(node.SGo().Og(), value);
    }

    @Override
    public final void cancel() {
    }

    /**
     * Reads one JSON object field by field. libraryName, arch and buildId are set on the builder
     * in whatever order they appear, and any other field is skipped together with its whole value,
     * nested content included.
     */
    @Override
    public Object a(JsonReader reader) throws IOException {
        DataEncoder encoder = CrashlyticsReportJsonTransform.a;
        CrashlyticsReport.ApplicationExitInfo.BuildIdMappingForArch.Builder builder = CrashlyticsReport.ApplicationExitInfo.BuildIdMappingForArch.builder();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            switch (name) {
                case "libraryName":
                    builder.setLibraryName(reader.nextString());
                    continue;
                case "arch":
                    builder.setArch(reader.nextString());
                    continue;
                case "buildId":
                    builder.setBuildId(reader.nextString());
                    continue;
                default:
                    reader.skipValue();
                    continue;
            }
        }
        reader.endObject();
        return builder.build();
    }

    /**
     * Casts the argument and calls its hG method; an argument of any other type throws
     * ClassCastException.
     */
    @Override
    public void accept(Object obj) {
        ((com.applovin.exoplayer2.d.g.a_2) obj).hG();
    }

    @Override
    public g_2 fromBundle_2(Bundle bundle) {
        return com.applovin.exoplayer2.ac.a(bundle);
    }

    /**
     * Range rules: kinds 5, 6, 9, 10, 11, 13, 15, 17, 18 and 20 accept any non-negative Long; kind
     * 7 accepts 0 through 99, so 100 fails; kinds 8, 12, 16 and 19 and the default accept Doubles
     * from 0 to 1 inclusive; kind 14 accepts any non-negative Double. NaN fails every Double rule,
     * because each comparison with it is false.
     */
    @Override
    public final boolean isValid(Object obj) {
        boolean z = false;
        // kind selects which div field validator this instance stands for
        switch (this.kind) {
            case 5: {
                // The boxed value must match the kind, Long or Double, or the cast throws
                // ClassCastException; null throws on unboxing.
                long longValue = (Long) obj;
                DivBlur.Companion companion = DivBlur.Companion;
                return longValue >= 0;
            }
            case 6: {
                long longValue = (Long) obj;
                DivCustom.Companion companion = DivCustom.Companion;
                return longValue >= 0;
            }
            case 7: {
                long longValue = (Long) obj;
                DivDisappearActionTemplate.Companion companion = DivDisappearActionTemplate.Companion;
                return 0 <= longValue && longValue < 100;
            }
            case 8: {
                double doubleValue = (Double) obj;
                DivFadeTransitionTemplate.Companion companion = DivFadeTransitionTemplate.Companion;
                return 0.0d <= doubleValue && doubleValue <= 1.0d;
            }
            case 9: {
                long longValue = (Long) obj;
                DivGallery.Companion companion = DivGallery.Companion;
                return longValue >= 0;
            }
            case 10: {
                long longValue = (Long) obj;
                DivGifImage.Companion companion = DivGifImage.Companion;
                return longValue >= 0;
            }
            case 11: {
                long longValue = (Long) obj;
                DivGridTemplate.Companion companion = DivGridTemplate.Companion;
                return longValue >= 0;
            }
            case 12: {
                double doubleValue = (Double) obj;
                DivImageTemplate.Companion companion = DivImageTemplate.Companion;
                return 0.0d <= doubleValue && doubleValue <= 1.0d;
            }
            case 13: {
                long longValue = (Long) obj;
                DivIndicatorTemplate.Companion companion = DivIndicatorTemplate.Companion;
                return longValue >= 0;
            }
            case 14: {
                double doubleValue = (Double) obj;
                DivPageTransformationOverlapTemplate.Companion companion = DivPageTransformationOverlapTemplate.Companion;
                return doubleValue >= 0.0d;
            }
            case 15: {
                long longValue = (Long) obj;
                DivPagerTemplate.Companion companion = DivPagerTemplate.Companion;
                return longValue >= 0;
            }
            case 16: {
                double doubleValue = (Double) obj;
                DivScaleTransition.Companion companion = DivScaleTransition.Companion;
                return 0.0d <= doubleValue && doubleValue <= 1.0d;
            }
            case 17: {
                long longValue = (Long) obj;
                DivSeparatorTemplate.Companion companion = DivSeparatorTemplate.Companion;
                return longValue >= 0;
            }
            case 18: {
                long longValue = (Long) obj;
                DivStroke.Companion companion = DivStroke.Companion;
                return longValue >= 0;
            }
            case 19: {
                double doubleValue = (Double) obj;
                DivText.Companion companion = DivText.Companion;
                return 0.0d <= doubleValue && doubleValue <= 1.0d;
            }
            case 20: {
                long longValue = (Long) obj;
                DivTextTemplate.Companion companion = DivTextTemplate.Companion;
                return longValue >= 0;
            }
            // Every kind outside 5 to 20 lands here, negatives and 0 to 4 included, and is checked
            // as a fraction from 0 to 1.
            default: {
                double doubleValue = (Double) obj;
                DivVideoTemplate.Companion companion = DivVideoTemplate.Companion;
                if (0.0d <= doubleValue && doubleValue <= 1.0d) {
                    z = true;
                }
                return z;
            }
        }
    }

    /**
     * Returning false lets the splash screen be dismissed as soon as the app is ready, instead of
     * holding it on screen.
     */
    @Override
    public final boolean shouldKeepOnScreen() {
        return false;
    }

    /**
     * Converts the token response and returns an already completed task holding it, so the
     * continuation adds no asynchronous step.
     */
    @Override
    public final Task then(Object obj) {
        return Tasks.forResult(DefaultAppCheckToken.constructFromAppCheckTokenResponse((AppCheckTokenResponse) obj));
    }
}
