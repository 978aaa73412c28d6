// Stand-in for CameraX (androidx.camera.core): zoom and focus requests to a camera; zoom is kept
// within the camera's range, focus has no lens to move here.
package androidx.camera.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class CameraControl {
    private final CameraInfo info;
    @Nullable
    private FocusMeteringAction lastFocusAction;

    CameraControl(@NonNull CameraInfo info) {
        this.info = info;
    }

    public void setZoomRatio(float ratio) {
        float clamped = Math.max(ZoomState.MIN_ZOOM_RATIO, Math.min(ZoomState.MAX_ZOOM_RATIO, ratio));
        info.zoomState.setValue(new ZoomState(clamped));
    }

    public void startFocusAndMetering(@NonNull FocusMeteringAction action) {
        lastFocusAction = action;
    }

    @Nullable
    public FocusMeteringAction getLastFocusAction() {
        return lastFocusAction;
    }
}
