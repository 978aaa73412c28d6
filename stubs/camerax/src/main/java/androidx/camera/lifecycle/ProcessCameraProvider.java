// Stand-in for CameraX (androidx.camera.lifecycle): binds use cases to a camera for the life of a
// LifecycleOwner. The device here has a back and a front camera, neither with a sensor.
package androidx.camera.lifecycle;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.UseCase;
import androidx.concurrent.futures.ResolvableFuture;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.List;

/**
 * The future here is already resolved with one shared instance, and any back- or front-facing
 * selector finds a camera; unlike CameraX, which throws, binding a use case already bound to
 * another lifecycle just binds it again.
 */
public final class ProcessCameraProvider {
    private static final ProcessCameraProvider INSTANCE = new ProcessCameraProvider();

    private final List<UseCase> bound = new ArrayList<>();

    private ProcessCameraProvider() {
    }

    @NonNull
    public static ListenableFuture<ProcessCameraProvider> getInstance(@NonNull Context context) {
        ResolvableFuture<ProcessCameraProvider> future = ResolvableFuture.create();
        future.set(INSTANCE);
        return future;
    }

    public boolean hasCamera(@NonNull CameraSelector selector) {
        return selector.getLensFacing() == CameraSelector.LENS_FACING_BACK
                || selector.getLensFacing() == CameraSelector.LENS_FACING_FRONT;
    }

    @NonNull
    public Camera bindToLifecycle(@NonNull LifecycleOwner owner, @NonNull CameraSelector selector, @NonNull UseCase... useCases) {
        if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            throw new IllegalArgumentException("Trying to bind use cases to a destroyed lifecycle");
        }
        if (!hasCamera(selector)) throw new IllegalArgumentException("No camera matches the selector");
        Camera camera = new Camera(selector);
        for (UseCase useCase : useCases) {
            if (useCase == null) continue;
            useCase.setCamera(camera);
            bound.add(useCase);
        }
        owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) unbind(useCases);
        });
        return camera;
    }

    public void unbind(@NonNull UseCase... useCases) {
        for (UseCase useCase : useCases) {
            if (useCase == null) continue;
            useCase.setCamera(null);
            bound.remove(useCase);
        }
    }

    public void unbindAll() {
        unbind(bound.toArray(new UseCase[0]));
    }

    public boolean isBound(@Nullable UseCase useCase) {
        return bound.contains(useCase);
    }
}
