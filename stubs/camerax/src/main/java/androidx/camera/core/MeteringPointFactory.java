// Stand-in for CameraX (androidx.camera.core): makes metering points from preview coordinates.
package androidx.camera.core;

import androidx.annotation.NonNull;

public class MeteringPointFactory {
    @NonNull
    public final MeteringPoint createPoint(float x, float y) {
        return new MeteringPoint(x, y);
    }
}
