/*
 * Draws a recorded take's amplitudes as a waveform fitted to the view's width and turns touches
 * into seek callbacks. setWaveForm stores the amplitudes and the milliseconds per amplitude,
 * updateTime moves the playhead, and onDraw resamples the bars and colours those before the
 * playhead. ampNormalizer must be set before setWaveForm, because setWaveForm applies it to the
 * amplitudes as they arrive.
 */
package com.solnolix.communities.visualizer

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import com.solnolix.R

/**
 * The waveform of a recorded take that the audio sheet plays back: played bars dark, the rest grey. Dragging
 * seeks (start, each position, end with whether playback was on); a tap moves straight to its position.
 */
class PlayerVisualizer @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    var ampNormalizer: (Int) -> Int = { it }
    var onStartSeeking: (() -> Unit)? = null
    var onSeeking: ((Long) -> Unit)? = null
    var onFinishedSeeking: ((Long, Boolean) -> Unit)? = null
    var onAnimateToPositionFinished: ((Long, Boolean) -> Unit)? = null

    private var amps: List<Int> = emptyList()
    private var tickDuration = 1
    private var currentTime = 0L
    private var isPlaying = false
    private var seeking = false
    private val played = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = ContextCompat.getColor(context, R.color.text_color) }
    private val ahead = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = ContextCompat.getColor(context, R.color.gray_50) }

    /**
     * Take length in ms: 200 amplitudes of 50 ms give 10000.
     */
    private val duration get() = amps.size.toLong() * tickDuration

    fun setWaveForm(amps: List<Int>, tickDuration: Int) {
        this.amps = amps.map(ampNormalizer)
        this.tickDuration = tickDuration
        invalidate()
    }

    fun updateTime(timeMs: Long, isPlaying: Boolean) {
        currentTime = timeMs
        this.isPlaying = isPlaying
        invalidate()
    }

    /**
     * Maps a touch x to a time: width 300 and duration 10000 turn x = 75 into 2500. Drags past
     * either edge clamp to 0 or the full duration, and the width floor of 1 avoids dividing by
     * zero before layout.
     */
    private fun timeAt(x: Float) = (duration * (x / width.coerceAtLeast(1))).toLong().coerceIn(0L, duration)

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val time = timeAt(event.x)
        when (event.actionMasked) {
            MotionEvent.ACTION_MOVE -> {
                // Only the first move of a drag starts a seek; the flag stays set until the finger
                // lifts.
                if (!seeking) onStartSeeking?.invoke()
                seeking = true
                updateTime(time, isPlaying)
                onSeeking?.invoke(time)
            }
            MotionEvent.ACTION_UP -> {
                // A lift after movement ends the seek, while a lift with no movement reports its
                // position through the other callback.
                if (seeking) onFinishedSeeking?.invoke(time, isPlaying)
                else onAnimateToPositionFinished?.invoke(time, isPlaying)
                seeking = false
            }
        }
        // Consuming ACTION_DOWN keeps the gesture's later events coming to this view.
        return true
    }

    override fun onDraw(canvas: Canvas) {
        if (amps.isEmpty()) return
        // At 2500 ms with 50 ms ticks, 50 ticks are played.
        val playedBars = (currentTime / tickDuration).toInt()
        val step = 6 * resources.displayMetrics.density
        val shown = (width / step).toInt().coerceAtLeast(1)
        // The bars are resampled to fit the width, so the whole take shows at once.
        val bars = List(minOf(shown, amps.size)) { amps[it * amps.size / minOf(shown, amps.size)] }
        // Heights scale against the loudest 16-bit sample after the same normalisation. Ending at
        // bars.size * step starts the first bar at the left edge.
        drawBars(canvas, bars, ampNormalizer(Short.MAX_VALUE.toInt()), bars.size * step) {
            // 100 shown bars over 200 amplitudes map bar i to amplitude 2i, so 50 played ticks
            // darken bars 0 to 24.
            if (it * amps.size / bars.size < playedBars) played else ahead
        }
    }
}
