/*
 * Static helpers over platform media-session and notification APIs, taking every value as an
 * argument.
 */
package unnamed;

import android.app.Notification;
import android.media.session.MediaSessionManager;

public final class MediaNotificationHelper {
    public static void createRemoteUserInfo(int appPid, int appUid, String packageName) {
        new MediaSessionManager.RemoteUserInfo(packageName, appPid, appUid);
    }

    public static void applyGroupConversation(Notification.MessagingStyle messagingStyle, boolean groupConversation) {
        // Marks the messaging style as a group conversation or not, following the flag.
        messagingStyle.setGroupConversation(groupConversation);
    }
}
