// Stand-in for CameraX (androidx.camera.core): the preview use case; it hands its frames to a
// surface provider, here a PreviewView that shows a plain placeholder, as no camera exists.
package androidx.camera.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class Preview extends UseCase {
    /** Something that shows the preview frames. */
    public interface SurfaceProvider {
        void onSurfaceRequested(@NonNull Preview preview);
    }

    private final int targetRotation;
    @Nullable
    private SurfaceProvider surfaceProvider;

    Preview(int targetRotation) {
        this.targetRotation = targetRotation;
    }

    public int getTargetRotation() {
        return targetRotation;
    }

    public void setSurfaceProvider(@Nullable SurfaceProvider surfaceProvider) {
        this.surfaceProvider = surfaceProvider;
        if (surfaceProvider != null) surfaceProvider.onSurfaceRequested(this);
    }

    public static final class Builder {
        private int targetRotation;

        @NonNull
        public Builder setTargetRotation(int rotation) {
            targetRotation = rotation;
            return this;
        }

        @NonNull
        public Preview build() {
            return new Preview(targetRotation);
        }
    }
}
