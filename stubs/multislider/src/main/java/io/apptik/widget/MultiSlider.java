// Stand-in for MultiSlider (io.apptik.widget): a slider with two thumbs (0 = low, 1 = high) between
// min and max; dragging moves the nearest thumb, which never passes the other one.
package io.apptik.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class MultiSlider extends View {
    public interface OnThumbValueChangeListener {
        void onValueChanged(MultiSlider multiSlider, Thumb thumb, int thumbIndex, int value);
    }

    public class Thumb {
        private int value;

        public int getValue() {
            return value;
        }

        /** Sets the value, kept within min..max and on its side of the other thumb. */
        public Thumb setValue(int value) {
            int index = thumbs[0] == this ? 0 : 1;
            int low = index == 0 ? min : thumbs[0].value;
            int high = index == 1 ? max : thumbs[1].value;
            int v = Math.max(low, Math.min(high, value));
            if (v != this.value) {
                this.value = v;
                invalidate();
                if (listener != null) listener.onValueChanged(MultiSlider.this, this, index, v);
            }
            return this;
        }
    }

    /**
     * There are always exactly two thumbs here; the library lets the number of thumbs be set.
     */
    private final Thumb[] thumbs = {new Thumb(), new Thumb()};
    private final Paint track = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint knob = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int min = 0;
    private int max = 100;
    private int dragging = -1;
    private OnThumbValueChangeListener listener;

    public MultiSlider(Context context) {
        this(context, null);
    }

    public MultiSlider(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The attrs are passed only to View, so no slider attributes from XML are read here, unlike
     * the library, which styles and sizes the slider from them.
     */
    public MultiSlider(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The track and thumbs are a painted line and circles with fixed colours, where the
        // library draws themable drawables.
        track.setColor(0xFFBDBDBD);
        track.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
        knob.setColor(0xFF424242);
        thumbs[1].value = max;
    }

    public Thumb getThumb(int index) {
        return thumbs[index];
    }

    public int getMin() {
        return min;
    }

    public void setMin(int min) {
        this.min = min;
        if (max < min) max = min;
        thumbs[0].value = Math.max(thumbs[0].value, min);
        thumbs[1].value = Math.max(thumbs[1].value, thumbs[0].value);
        invalidate();
    }

    public int getMax() {
        return max;
    }

    public void setMax(int max) {
        this.max = max;
        if (min > max) min = max;
        thumbs[1].value = Math.min(thumbs[1].value, max);
        thumbs[0].value = Math.min(thumbs[0].value, thumbs[1].value);
        invalidate();
    }

    public void setOnThumbValueChangeListener(OnThumbValueChangeListener listener) {
        this.listener = listener;
    }

    private float radius() {
        return 10 * getResources().getDisplayMetrics().density;
    }

    private float xOf(int value) {
        float left = getPaddingLeft() + radius();
        float width = getWidth() - getPaddingRight() - radius() - left;
        return max == min ? left : left + width * (value - min) / (float) (max - min);
    }

    private int valueAt(float x) {
        float left = getPaddingLeft() + radius();
        float width = getWidth() - getPaddingRight() - radius() - left;
        if (width <= 0) return min;
        return min + Math.round((x - left) / width * (max - min));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int h = (int) (radius() * 3) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cy = getHeight() / 2f;
        canvas.drawLine(xOf(min), cy, xOf(max), cy, track);
        for (Thumb t : thumbs) canvas.drawCircle(xOf(t.value), cy, radius(), knob);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                float d0 = Math.abs(event.getX() - xOf(thumbs[0].value));
                float d1 = Math.abs(event.getX() - xOf(thumbs[1].value));
                dragging = d0 < d1 || (d0 == d1 && event.getX() < xOf(thumbs[0].value)) ? 0 : 1;
                getParent().requestDisallowInterceptTouchEvent(true);
                // fall through
            case MotionEvent.ACTION_MOVE:
                if (dragging >= 0) thumbs[dragging].setValue(valueAt(event.getX()));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = -1;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
