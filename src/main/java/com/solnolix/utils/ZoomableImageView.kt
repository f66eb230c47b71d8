/*
 * Each pinch step from the scale detector is multiplied into the zoom matrix, and scale tracks the
 * total factor. onDraw applies the matrix on top of the image view's own drawing, so the image's
 * own scale type is kept underneath.
 */
package com.solnolix.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.Matrix
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.appcompat.widget.AppCompatImageView

/** An image view that the user zooms with two fingers, from 1x to 4x around the pinch point. */
class ZoomableImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {
    private var scale = 1f
    private val zoom = Matrix()
    private val detector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            // The total is clamped to 1 to 4. For example, scale 3.5 with a factor of 1.5 becomes
            // 4, so the matrix is post-scaled by 4 / 3.5.
            val next = (scale * detector.scaleFactor).coerceIn(1f, 4f)
            zoom.postScale(next / scale, next / scale, detector.focusX, detector.focusY)
            scale = next
            // Back at 1x, reset clears the translation left by off-centre pinches, so the image
            // returns to its place.
            if (scale == 1f) zoom.reset()
            invalidate()
            return true
        }
    })

    override fun onTouchEvent(event: MotionEvent): Boolean {
        detector.onTouchEvent(event)
        // While zoomed, every touch is consumed, so ordinary clicks reach super only at 1x with no
        // pinch in progress.
        return detector.isInProgress || scale > 1f || super.onTouchEvent(event)
    }

    override fun onDraw(canvas: Canvas) {
        canvas.save()
        canvas.concat(zoom)
        super.onDraw(canvas)
        canvas.restore()
    }
}
