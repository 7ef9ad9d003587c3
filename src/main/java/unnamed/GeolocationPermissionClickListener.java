/*
 * Dialog click listener that keeps a web origin and its geolocation permission callback. On any
 * button click, it passes both, together with the dialog and the button index, to Ua.a.
 */
package unnamed;

import android.content.DialogInterface;
import android.webkit.GeolocationPermissions;

import com.inmobi.media.Ua;

public final class GeolocationPermissionClickListener implements DialogInterface.OnClickListener {

    public final GeolocationPermissions.Callback callback;

    public final String origin;

    public GeolocationPermissionClickListener(String origin, GeolocationPermissions.Callback callback) {
        this.callback = callback;
        this.origin = origin;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        Ua.a(callback, origin, dialogInterface, i);
    }
}
