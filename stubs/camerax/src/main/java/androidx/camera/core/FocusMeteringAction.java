// Stand-in for CameraX (androidx.camera.core): a request to focus/meter on a point.
package androidx.camera.core;

import androidx.annotation.NonNull;

import java.util.concurrent.TimeUnit;

public final class FocusMeteringAction {
    public static final int FLAG_AF = 1;
    public static final int FLAG_AE = 1 << 1;
    public static final int FLAG_AWB = 1 << 2;

    private final MeteringPoint point;
    private final int flags;
    private final long autoCancelMillis;

    FocusMeteringAction(MeteringPoint point, int flags, long autoCancelMillis) {
        this.point = point;
        this.flags = flags;
        this.autoCancelMillis = autoCancelMillis;
    }

    @NonNull
    public MeteringPoint getPoint() {
        return point;
    }

    public int getFlags() {
        return flags;
    }

    public long getAutoCancelDurationInMillis() {
        return autoCancelMillis;
    }

    public static final class Builder {
        private final MeteringPoint point;
        private final int flags;
        private long autoCancelMillis = 5000;

        public Builder(@NonNull MeteringPoint point, int flags) {
            this.point = point;
            this.flags = flags;
        }

        @NonNull
        public Builder setAutoCancelDuration(long duration, @NonNull TimeUnit unit) {
            // No lower bound is checked here; CameraX's builder throws for a duration below 1.
            autoCancelMillis = unit.toMillis(duration);
            return this;
        }

        @NonNull
        public FocusMeteringAction build() {
            return new FocusMeteringAction(point, flags, autoCancelMillis);
        }
    }
}
