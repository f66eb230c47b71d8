/*
 * Stand-in for com.github.mmin18.widget.RealtimeBlurView (the realtimeblurview library, which no registry here
 * serves): it blurs what lies behind it by drawing the window's content at an eighth of its size, stretched back
 * with filtering, under its overlay colour.
 */
package com.github.mmin18.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

public class RealtimeBlurView extends View {
    private static final int DOWNSAMPLE = 8;
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private int overlayColor = 0xAAFFFFFF;
    private boolean capturing;

    public RealtimeBlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOverlayColor(int color) {
        overlayColor = color;
        invalidate();
    }

    @Override
    public void draw(Canvas canvas) {
        // The window is drawn into the capture with this view in it; this view stays out of its own capture.
        if (!capturing) {
            super.draw(canvas);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        View content = getRootView();
        int width = getWidth();
        int height = getHeight();
        if (content != this && width > 0 && height > 0) {
            Bitmap small = Bitmap.createBitmap(Math.max(1, width / DOWNSAMPLE), Math.max(1, height / DOWNSAMPLE),
                    Bitmap.Config.ARGB_8888);
            Canvas smallCanvas = new Canvas(small);
            int[] here = new int[2];
            int[] root = new int[2];
            getLocationInWindow(here);
            content.getLocationInWindow(root);
            smallCanvas.scale(1f / DOWNSAMPLE, 1f / DOWNSAMPLE);
            smallCanvas.translate(root[0] - here[0], root[1] - here[1]);
            capturing = true;
            try {
                content.draw(smallCanvas);
            } finally {
                capturing = false;
            }
            canvas.drawBitmap(small, null, new Rect(0, 0, width, height), paint);
            small.recycle();
        }
        canvas.drawColor(overlayColor);
    }
}
