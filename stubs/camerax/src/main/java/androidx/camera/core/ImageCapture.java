// Stand-in for CameraX (androidx.camera.core): the still capture use case. There is no camera
// sensor in this build, so a capture writes a plain grey JPEG, rotated like the target rotation
// asks, to the file the caller gives.
package androidx.camera.core;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.view.Surface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.concurrent.Executor;

public final class ImageCapture extends UseCase {
    public static final int CAPTURE_MODE_MAXIMIZE_QUALITY = 0;
    public static final int CAPTURE_MODE_MINIMIZE_LATENCY = 1;
    public static final int FLASH_MODE_AUTO = 0;
    public static final int FLASH_MODE_ON = 1;
    public static final int FLASH_MODE_OFF = 2;

    /**
     * The picture size is fixed; CameraX takes it from the camera and the chosen resolution.
     */
    private static final int WIDTH = 1280;
    private static final int HEIGHT = 960;

    private int targetRotation;
    /**
     * Capture mode and flash mode are only stored in this stub and change nothing in the written
     * file.
     */
    private final int captureMode;
    private final int flashMode;

    ImageCapture(int targetRotation, int captureMode, int flashMode) {
        this.targetRotation = targetRotation;
        this.captureMode = captureMode;
        this.flashMode = flashMode;
    }

    public int getTargetRotation() {
        return targetRotation;
    }

    public void setTargetRotation(int rotation) {
        targetRotation = rotation;
    }

    public int getCaptureMode() {
        return captureMode;
    }

    public int getFlashMode() {
        return flashMode;
    }

    public interface OnImageSavedCallback {
        void onImageSaved(@NonNull OutputFileResults outputFileResults);

        void onError(@NonNull ImageCaptureException exception);
    }

    public static final class OutputFileOptions {
        final File file;

        OutputFileOptions(File file) {
            this.file = file;
        }

        public static final class Builder {
            private final File file;

            public Builder(@NonNull File file) {
                this.file = file;
            }

            @NonNull
            public OutputFileOptions build() {
                return new OutputFileOptions(file);
            }
        }
    }

    public static final class OutputFileResults {
        @Nullable
        private final Uri savedUri;

        OutputFileResults(@Nullable Uri savedUri) {
            this.savedUri = savedUri;
        }

        @Nullable
        public Uri getSavedUri() {
            return savedUri;
        }
    }

    /** Writes the picture to the options' file on the executor, then reports to the callback there. */
    public void takePicture(@NonNull final OutputFileOptions options, @NonNull Executor executor,
                            @NonNull final OnImageSavedCallback callback) {
        executor.execute(() -> {
            if (getCamera() == null) {
                callback.onError(new ImageCaptureException(ImageCaptureException.ERROR_CAMERA_CLOSED, "Not bound to a camera", null));
                return;
            }
            boolean portrait = targetRotation == Surface.ROTATION_0 || targetRotation == Surface.ROTATION_180;
            Bitmap picture = Bitmap.createBitmap(portrait ? HEIGHT : WIDTH, portrait ? WIDTH : HEIGHT, Bitmap.Config.ARGB_8888);
            picture.eraseColor(Color.GRAY);
            File parent = options.file.getParentFile();
            if (parent != null) parent.mkdirs();
            try (OutputStream out = new FileOutputStream(options.file)) {
                picture.compress(Bitmap.CompressFormat.JPEG, 90, out);
            } catch (IOException e) {
                callback.onError(new ImageCaptureException(ImageCaptureException.ERROR_FILE_IO, "Cannot write " + options.file, e));
                return;
            } finally {
                picture.recycle();
            }
            callback.onImageSaved(new OutputFileResults(Uri.fromFile(options.file)));
        });
    }

    public static final class Builder {
        /**
         * Unset, the rotation stays ROTATION_0 here; CameraX instead takes the default display's
         * rotation when the use case is built.
         */
        private int targetRotation = Surface.ROTATION_0;
        private int captureMode = CAPTURE_MODE_MINIMIZE_LATENCY;
        private int flashMode = FLASH_MODE_OFF;

        @NonNull
        public Builder setTargetRotation(int rotation) {
            targetRotation = rotation;
            return this;
        }

        @NonNull
        public Builder setCaptureMode(int captureMode) {
            this.captureMode = captureMode;
            return this;
        }

        @NonNull
        public Builder setFlashMode(int flashMode) {
            this.flashMode = flashMode;
            return this;
        }

        @NonNull
        public ImageCapture build() {
            return new ImageCapture(targetRotation, captureMode, flashMode);
        }
    }
}
