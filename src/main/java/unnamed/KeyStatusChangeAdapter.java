/*
 * Bridges the platform MediaDrm key-status callback to ExoPlayer's ExoMediaDrm listener. Each
 * platform KeyStatus is copied into an ExoMediaDrm.KeyStatus with the same status code and key id.
 * The listener receives the stored FrameworkMediaDrm wrapper rather than the raw MediaDrm.
 */
package unnamed;

import android.media.MediaDrm;

import com.google.android.exoplayer2.drm.ExoMediaDrm;
import com.google.android.exoplayer2.drm.FrameworkMediaDrm;

import java.util.ArrayList;
import java.util.List;

public final class KeyStatusChangeAdapter implements MediaDrm.OnKeyStatusChangeListener {
    public final FrameworkMediaDrm drm;
    public final ExoMediaDrm.OnKeyStatusChangeListener listener;

    public KeyStatusChangeAdapter(FrameworkMediaDrm frameworkDrm, ExoMediaDrm.OnKeyStatusChangeListener onKeyStatusChangeListener) {
        this.drm = frameworkDrm;
        this.listener = onKeyStatusChangeListener;
    }

    public final void onKeyStatusChange(MediaDrm mediaDrm, byte[] sessionId, List list, boolean hasNewUsableKey) {
        FrameworkMediaDrm frameworkDrm = this.drm;
        ExoMediaDrm.OnKeyStatusChangeListener onKeyStatusChangeListener = this.listener;
        // A new list is built on every callback and keeps the platform list's order.
        ArrayList<ExoMediaDrm.KeyStatus> arrayList = new ArrayList<>();
        for (MediaDrm.KeyStatus next : (List<MediaDrm.KeyStatus>) list) {
            arrayList.add(new ExoMediaDrm.KeyStatus(next.getStatusCode(), next.getKeyId()));
        }
        // The session id array and the new-usable-key flag are passed on as received.
        onKeyStatusChangeListener.onKeyStatusChange(frameworkDrm, sessionId, arrayList, hasNewUsableKey);
    }
}
