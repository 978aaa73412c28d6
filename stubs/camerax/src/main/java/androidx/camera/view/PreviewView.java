// Stand-in for CameraX (androidx.camera.view): the view that shows the camera preview. With no
// camera frames here it shows a plain dark surface; touch points map to metering points.
package androidx.camera.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.MeteringPointFactory;
import androidx.camera.core.Preview;

public class PreviewView extends FrameLayout {
    private final MeteringPointFactory meteringPointFactory = new MeteringPointFactory();
    @Nullable
    private Preview preview;

    public PreviewView(@NonNull Context context) {
        this(context, null);
    }

    public PreviewView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PreviewView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(Color.DKGRAY);
    }

    @NonNull
    public Preview.SurfaceProvider getSurfaceProvider() {
        return p -> preview = p;
    }

    @Nullable
    public Preview getPreview() {
        return preview;
    }

    @NonNull
    public MeteringPointFactory getMeteringPointFactory() {
        return meteringPointFactory;
    }
}
