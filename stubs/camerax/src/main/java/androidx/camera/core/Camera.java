// Stand-in for CameraX (androidx.camera.core): the camera that use cases were bound to.
package androidx.camera.core;

import androidx.annotation.NonNull;

/**
 * CameraX's Camera is an interface got by binding use cases; this stub is a class built straight
 * from a selector.
 */
public final class Camera {
    private final CameraSelector selector;
    private final CameraInfo cameraInfo = new CameraInfo();
    private final CameraControl cameraControl = new CameraControl(cameraInfo);

    public Camera(@NonNull CameraSelector selector) {
        this.selector = selector;
    }

    @NonNull
    public CameraSelector getSelector() {
        return selector;
    }

    @NonNull
    public CameraControl getCameraControl() {
        return cameraControl;
    }

    @NonNull
    public CameraInfo getCameraInfo() {
        return cameraInfo;
    }
}
