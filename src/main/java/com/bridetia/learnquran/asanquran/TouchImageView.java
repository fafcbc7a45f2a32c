package com.bridetia.learnquran.asanquran;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

/**
 * The page viewer's image: fitted whole and centred at zoom 1, pinch to zoom about the pinch's
 * focus up to MAX_ZOOM, drag to pan while zoomed, kept within the image's edges.
 */
public class TouchImageView extends ImageView {

    private static final float MAX_ZOOM = 4f;

    /** The zoom, 1 at the fit. */
    public float scale = 1f;

    private final Matrix matrix = new Matrix();
    // The image's left and top edges in view coordinates.
    private float transX;
    private float transY;
    private float lastX;
    private float lastY;
    private float lastSpan;
    private OnTouchImageViewListener touchImageViewListener;

    public TouchImageView(Context context) {
        this(context, null);
    }

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
    }

    public interface OnTouchImageViewListener {
        void onMove();
    }

    public void setOnTouchImageViewListener(OnTouchImageViewListener listener) {
        touchImageViewListener = listener;
    }

    public float getCurrentZoom() {
        return scale;
    }

    /** Back to the fit, centred. */
    public void resetZoom() {
        scale = 1f;
        transX = 0;
        transY = 0;
        applyMatrix();
    }

    /** The image point at the view's centre, as fractions of the image's width and height. */
    public PointF getScrollPosition() {
        return toImage(getWidth() / 2f, getHeight() / 2f);
    }

    /** The part of the image in view, as fractions of its width and height. */
    public RectF getZoomedRect() {
        PointF topLeft = toImage(0, 0);
        PointF bottomRight = toImage(getWidth(), getHeight());
        return new RectF(Math.max(0, topLeft.x), Math.max(0, topLeft.y),
                Math.min(1, bottomRight.x), Math.min(1, bottomRight.y));
    }

    @Override
    public boolean canScrollHorizontally(int direction) {
        if (getDrawable() == null) {
            return false;
        }
        if (direction < 0) {
            return transX < 0;
        }
        return transX > getWidth() - getDrawable().getIntrinsicWidth() * totalScale();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        resetZoom();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getDrawable() == null) {
            return false;
        }
        // The pointer going up no longer counts toward the focus and the span.
        int lifted = event.getActionMasked() == MotionEvent.ACTION_POINTER_UP ? event.getActionIndex() : -1;
        int count = 0;
        float focusX = 0;
        float focusY = 0;
        for (int p = 0; p < event.getPointerCount(); p++) {
            if (p != lifted) {
                focusX += event.getX(p);
                focusY += event.getY(p);
                count++;
            }
        }
        focusX /= count;
        focusY /= count;
        float span = 0;
        for (int p = 0; count > 1 && p < event.getPointerCount(); p++) {
            if (p != lifted) {
                span += Math.hypot(event.getX(p) - focusX, event.getY(p) - focusY) / count;
            }
        }
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            if (span > 0 && lastSpan > 0) {
                float zoom = Math.max(1f, Math.min(MAX_ZOOM, scale * span / lastSpan));
                transX = focusX - (focusX - transX) * zoom / scale;
                transY = focusY - (focusY - transY) * zoom / scale;
                scale = zoom;
            }
            transX += focusX - lastX;
            transY += focusY - lastY;
            applyMatrix();
            if (touchImageViewListener != null) {
                touchImageViewListener.onMove();
            }
        }
        lastX = focusX;
        lastY = focusY;
        lastSpan = span;
        return true;
    }

    private float totalScale() {
        Drawable drawable = getDrawable();
        return scale * Math.min((float) getWidth() / drawable.getIntrinsicWidth(),
                (float) getHeight() / drawable.getIntrinsicHeight());
    }

    // Keeps the image within its edges, centred on an axis where it is smaller than the view.
    private static float keepInView(float trans, float viewSize, float imageSize) {
        if (imageSize <= viewSize) {
            return (viewSize - imageSize) / 2;
        }
        return Math.max(viewSize - imageSize, Math.min(0, trans));
    }

    private void applyMatrix() {
        Drawable drawable = getDrawable();
        if (drawable == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        float total = totalScale();
        transX = keepInView(transX, getWidth(), drawable.getIntrinsicWidth() * total);
        transY = keepInView(transY, getHeight(), drawable.getIntrinsicHeight() * total);
        matrix.setScale(total, total);
        matrix.postTranslate(transX, transY);
        setImageMatrix(matrix);
    }

    private PointF toImage(float viewX, float viewY) {
        Drawable drawable = getDrawable();
        float total = totalScale();
        return new PointF((viewX - transX) / total / drawable.getIntrinsicWidth(),
                (viewY - transY) / total / drawable.getIntrinsicHeight());
    }
}
