package com.solnolix.communities.visualizer

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.solnolix.R

/** The live waveform that the audio sheet draws while it records: one bar per tick, newest on the right. */
class RecorderVisualizer @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    var ampNormalizer: (Int) -> Int = { it }
    private val amps = ArrayList<Int>()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = ContextCompat.getColor(context, R.color.text_color) }

    @Suppress("UNUSED_PARAMETER")
    fun addAmp(amp: Int, tickDuration: Int) {
        amps.add(ampNormalizer(amp))
        invalidate()
    }

    fun clear() {
        amps.clear()
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        drawBars(canvas, amps, ampNormalizer(Short.MAX_VALUE.toInt()), width.toFloat()) { paint }
    }
}

/** Draws [amps] as centred bars, right-aligned, each scaled against [top]; [paintAt] picks each bar's paint. */
internal fun View.drawBars(canvas: Canvas, amps: List<Int>, top: Int, right: Float, paintAt: (Int) -> Paint) {
    val barWidth = 3 * resources.displayMetrics.density
    val step = barWidth * 2
    val middle = height / 2f
    var x = right - step
    for (i in amps.indices.reversed()) {
        if (x < 0) break
        val half = maxOf(1f, middle * amps[i] / maxOf(1, top))
        canvas.drawRect(x, middle - half, x + barWidth, middle + half, paintAt(i))
        x -= step
    }
}
