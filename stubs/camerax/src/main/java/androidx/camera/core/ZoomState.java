// Stand-in for CameraX (androidx.camera.core): the current zoom of a camera.
package androidx.camera.core;

/**
 * Fixed 1–4 zoom range, unlike CameraX's per-camera range.
 */
public final class ZoomState {
    public static final float MIN_ZOOM_RATIO = 1f;
    public static final float MAX_ZOOM_RATIO = 4f;

    private final float zoomRatio;

    public ZoomState(float zoomRatio) {
        this.zoomRatio = zoomRatio;
    }

    public float getZoomRatio() {
        return zoomRatio;
    }

    public float getMinZoomRatio() {
        return MIN_ZOOM_RATIO;
    }

    public float getMaxZoomRatio() {
        return MAX_ZOOM_RATIO;
    }
}
