/*
 * Turns a settings JSON object into Settings, given a time provider; failures while reading the
 * JSON are declared as JSONException.
 */
package unnamed;

import com.google.firebase.crashlytics.internal.common.SystemCurrentTimeProvider;
import com.google.firebase.crashlytics.internal.settings.Settings;

import org.json.JSONException;
import org.json.JSONObject;

public interface SettingsParser {
    Settings parseSettings(SystemCurrentTimeProvider systemCurrentTimeProvider, JSONObject json) throws JSONException;
}
