/*
 * Static wrappers around platform calls added in API level 28: a MessagingStyle built from a
 * Person, a new TracingConfig builder, and marking a view as an accessibility heading.
 */
package unnamed;

import android.app.Notification;
import android.app.Person;
import android.view.View;
import android.webkit.TracingConfig;

public final class PlatformApiHelper {
    public static Notification.MessagingStyle createMessagingStyle(Person person) {
        return new Notification.MessagingStyle(person);
    }

    public static TracingConfig.Builder createTracingConfigBuilder() {
        return new TracingConfig.Builder();
    }

    public static void setHeading(View view) {
        view.setAccessibilityHeading(true);
    }
}
