/*
 * SurfaceTexture listener that sets the owner's frameAvailable flag to true whenever a new frame
 * arrives; it never clears the flag itself.
 */
package unnamed;

import android.graphics.SurfaceTexture;

public final class FrameAvailableListener implements SurfaceTexture.OnFrameAvailableListener {
    public final SurfaceTextureHolder owner;

    public FrameAvailableListener(SurfaceTextureHolder owner) {
        this.owner = owner;
    }

    @Override
    public final void onFrameAvailable(SurfaceTexture surfaceTexture) {
        this.owner.frameAvailable.set(true);
    }
}
