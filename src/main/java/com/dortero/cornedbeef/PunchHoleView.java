package com.dortero.cornedbeef;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

public class PunchHoleView extends LinearLayout
{
    
    public void setOnGlobalClickListener(View.OnClickListener l) {
    }

    public void setOnTargetClickListener(View.OnClickListener l) {
    }

    public final Paint paint = new Paint();

    /**
     * Anti-aliasing and the DST_OUT mode are set once here. DST_OUT makes whatever this paint
     * draws erase the pixels beneath it instead of covering them.
     */
    public PunchHoleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setAntiAlias(true);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
    }

    @Override
    public final void onDraw(Canvas canvas) {
        canvas.drawCircle(0, 0, 0, paint);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // Returning true for ACTION_DOWN keeps this view receiving the rest of the gesture,
        // including ACTION_UP, which clicks it. Every other action returns false.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                return true;
            case MotionEvent.ACTION_UP:
                event.getX();
                event.getY();
                // The release of an accepted tap is a click of this view.
                return performClick();
            default:
                return false;
        }
    }

}
