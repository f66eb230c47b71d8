/*
 * Draws a ConstraintLayout in grayscale while disabled is set. It does this by drawing into an
 * offscreen layer whose paint carries a color filter built once at construction; with the flag
 * off, drawing is unchanged.
 */
package com.solnolix.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout

class ConstraintLayoutWithDisableSupport @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Setting it requests a layout pass; both draw methods read the flag on each call.
     */
    var disabled = false
        set(value) {
            field = value
            requestLayout()
        }

    private val paint = Paint()

    init {
        val matrix = ColorMatrix()
        // Each of red, green and blue becomes a third of R+G+B and alpha is kept, so pure red
        // (255,0,0) comes out near (84,84,84).
        matrix.set(floatArrayOf(
                .33f, .33f, .33f, 0f, 0f,
                .33f, .33f, .33f, 0f, 0f,
                .33f, .33f, .33f, 0f, 0f,
                0f, 0f, 0f, 1f, 0f)
        )
        paint.colorFilter = ColorMatrixColorFilter(matrix)
    }

    public override fun dispatchDraw(canvas: Canvas) {
        if(disabled) {
            canvas.saveLayer(null, paint)
        }

        super.dispatchDraw(canvas)

        if(disabled) {
            canvas.restore()
        }
    }

    override fun draw(canvas: Canvas) {
        if(disabled) {
            canvas.saveLayer(null, paint)
        }

        super.draw(canvas)

        if(disabled) {
            canvas.restore()
        }
    }
}
