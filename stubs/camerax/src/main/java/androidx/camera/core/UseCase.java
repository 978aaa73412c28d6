// Stand-in for CameraX (androidx.camera.core): a use case bound to a camera; this build has no camera device.
package androidx.camera.core;

import androidx.annotation.Nullable;

public abstract class UseCase {
    @Nullable
    private Camera boundCamera;

    @Nullable
    public Camera getCamera() {
        return boundCamera;
    }

    /** Called by the camera provider when the use case is bound (a camera) or unbound (null). */
    public void setCamera(@Nullable Camera camera) {
        boundCamera = camera;
    }
}
