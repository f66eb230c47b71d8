/*
 * Draws a TextView's text with an outline by rendering it twice: first filled in the normal color,
 * then stroked in a separate color. Stroke color and width come from XML attributes, and the width
 * is converted from dp to pixels at construction.
 */
package com.solnolix.utils

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.solnolix.R

@SuppressLint("AppCompatCustomView")
class StrokedTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AppCompatTextView(context, attrs, defStyle) {
    companion object {
        private const val DEFAULT_STROKE_WIDTH = 0
        fun dpToPx(context: Context, dp: Float): Int {
            // Adding 0.5 rounds to the nearest pixel: 2 dp at density 2.625 gives 5.25 + 0.5 =
            // 5.75, which becomes 5 px.
            return (dp * context.resources.displayMetrics.density + 0.5f).toInt()
        }
    }

    private var strokeColor: Int
    private var strokeWidth: Float

    init {
        if (attrs != null) {
            val a = context.obtainStyledAttributes(attrs, R.styleable.StrokedTextAttrs)
            // index 0: stroke color, index 1: stroke width (dp)
            strokeColor = a.getColor(0, currentTextColor)
            strokeWidth = a.getFloat(1, DEFAULT_STROKE_WIDTH.toFloat())
            a.recycle()
        } else {
            strokeColor = currentTextColor
            strokeWidth = DEFAULT_STROKE_WIDTH.toFloat()
        }
        // This runs for both branches, so the default width of 0 stays 0 and onDraw skips the
        // outline.
        strokeWidth = dpToPx(context, strokeWidth).toFloat()
    }

    override fun onDraw(canvas: Canvas) {
        if (strokeWidth > 0) {
            // draw the filled text first, then the outline on top in the stroke color
            val p = paint
            p.style = Paint.Style.FILL
            super.onDraw(canvas)
            val textColor = currentTextColor
            p.style = Paint.Style.STROKE
            p.setStrokeWidth(strokeWidth)
            // The outline pass takes its color from the text color, so the stroke color is swapped
            // in and the saved color is put back afterwards.
            setTextColor(strokeColor)
            super.onDraw(canvas)
            setTextColor(textColor)
        } else {
            super.onDraw(canvas)
        }
    }

    fun setStrokeColor(color: Int) {
        strokeColor = color
    }

    fun setStrokeWidth(width: Int) {
        // The value is used as pixels as given, with no dp conversion.
        strokeWidth = width.toFloat()
    }
}
