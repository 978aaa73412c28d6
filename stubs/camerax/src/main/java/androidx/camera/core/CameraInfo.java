// Stand-in for CameraX (androidx.camera.core): state of a camera that the app can observe.
package androidx.camera.core;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

public final class CameraInfo {
    final MutableLiveData<ZoomState> zoomState = new MutableLiveData<>(new ZoomState(ZoomState.MIN_ZOOM_RATIO));

    @NonNull
    public LiveData<ZoomState> getZoomState() {
        return zoomState;
    }
}
