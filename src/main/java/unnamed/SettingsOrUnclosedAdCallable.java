/*
 * Callable whose type field picks one of two jobs. Type 0 fetches Crashlytics settings over HTTP
 * for the controller reached through the target and returns the parsed JSON, or null on an I/O
 * failure. Any other type passes the target to a static call on an unclosed-ad detector. The
 * target must match the case chosen, or the cast throws.
 */
package unnamed;

import com.google.firebase.crashlytics.internal.Logger;
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorkers;
import com.google.firebase.crashlytics.internal.network.HttpGetRequest;
import com.google.firebase.crashlytics.internal.settings.SettingsController;
import com.google.firebase.crashlytics.internal.settings.SettingsController$a;
import com.vungle.ads.internal.session.UnclosedAdDetector;

import java.io.IOException;
import java.util.HashMap;
import java.util.concurrent.Callable;

import org.json.JSONObject;

public final class SettingsOrUnclosedAdCallable implements Callable {
    public final Object target;
    public final int type;

    public SettingsOrUnclosedAdCallable(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    public final Object call() {
        switch (this.type) {
            case 0:
                SettingsController controller = ((SettingsController$a) this.target).this$0;
                SettingsRequest settingsRequest = controller.b;
                SettingsSpiCall spiCall = controller.f;
                String url = spiCall.url;
                Logger logger = spiCall.logger;
                // Checks that the call runs on a thread allowed to block, before any network I/O
                // starts.
                CrashlyticsWorkers.checkBlockingThread();
                JSONObject settingsJson = null;
                try {
                    // Query params come from the settings request and are also written to the
                    // verbose log below.
                    HashMap queryParams = SettingsSpiCall.buildQueryParams(settingsRequest);
                    // Sets a user agent carrying the SDK version and a developer-token header
                    // before the request-specific headers are added.
                    HttpGetRequest header = spiCall.requestFactory.buildHttpGetRequest(url, queryParams).header("User-Agent", "Crashlytics Android SDK/" + CrashlyticsCore.getVersion()).header("X-CRASHLYTICS-DEVELOPER-TOKEN", "YOUR_DEVELOPER_TOKEN");
                    // Headers specific to the request are applied after the fixed ones.
                    SettingsSpiCall.applyHeaders(header, settingsRequest);
                    logger.d("Requesting settings from " + url);
                    logger.v("Settings query params were: " + queryParams);
                    settingsJson = spiCall.handleResponse(header.execute());
                } catch (IOException e) {
                    // An I/O failure is logged and settingsJson stays null, so the caller gets
                    // null rather than an exception.
                    logger.e("Settings request failed.", e);
                }
                return settingsJson;
            default:
                return UnclosedAdDetector.a((UnclosedAdDetector) this.target);
        }
    }
}
