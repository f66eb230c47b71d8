/*
 * A process-wide audio player. initAudio prepares a MediaPlayer for a file, then togglePlay,
 * pause, resume and seekTo control it and fire the matching callbacks. While it plays, a Runnable
 * on the main-thread Handler reposts itself every tickDuration ms and sends the position and
 * playing state to onProgress. The started flag tells a start from the beginning apart from a
 * resume. loadAmps does not touch playback: it reads a WAV file on the IO dispatcher and reduces
 * it to one peak per tick.
 */
package com.solnolix.communities.visualizer

import android.content.Context
import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper
import com.solnolix.utils.WAVE_HEADER_SIZE
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder
import kotlin.math.abs
import kotlin.math.max

/**
 * Plays a recorded take with MediaPlayer, reporting its position every [tickDuration] ms, and reads
 * the peak amplitude of each tick of the take's WAV samples for its waveform.
 */
class AudioPlayer private constructor() {

    companion object {
        /**
         * Volatile plus the second null check inside synchronized gives double-checked locking, so
         * concurrent first calls still create one instance.
         */
        @Volatile
        private var instance: AudioPlayer? = null

        /**
         * The context is accepted but not stored, so the singleton holds no Context.
         */
        @Suppress("UNUSED_PARAMETER")
        fun getInstance(context: Context): AudioPlayer =
            instance ?: synchronized(this) { instance ?: AudioPlayer().also { instance = it } }
    }

    var onStart: (() -> Unit)? = null
    var onStop: (() -> Unit)? = null
    var onPause: (() -> Unit)? = null
    var onResume: (() -> Unit)? = null
    var onProgress: ((Long, Boolean) -> Unit)? = null
    val tickDuration = 50

    private var player: MediaPlayer? = null
    /**
     * started stays true from the first start until completion or release, so togglePlay resumes a
     * paused take instead of restarting it.
     */
    private var started = false
    private val handler = Handler(Looper.getMainLooper())
    private val ticker = object : Runnable {
        override fun run() {
            val current = player ?: return
            onProgress?.invoke(current.currentPosition.toLong(), current.isPlaying)
            // The tick reposts only while playing, so the loop ends by itself once playback stops;
            // a released player also ends it.
            if (current.isPlaying) handler.postDelayed(this, tickDuration.toLong())
        }
    }

    fun initAudio(file: File): AudioPlayer {
        // Any earlier player and its pending ticks are released first, so one MediaPlayer at most
        // is alive; if prepare then throws, the old player is already gone.
        release()
        player = MediaPlayer().apply {
            setDataSource(file.path)
            prepare()
            setOnCompletionListener {
                started = false
                handler.removeCallbacks(ticker)
                // On completion the full duration is reported as the final position, with playing
                // set to false.
                onProgress?.invoke(duration.toLong(), false)
                onStop?.invoke()
            }
        }
        return this
    }

    fun togglePlay() {
        val current = player ?: return
        when {
            current.isPlaying -> pause()
            started -> resume()
            else -> {
                // Seeking to 0 replays from the start after completion, when the player would
                // otherwise still sit at the end.
                current.seekTo(0)
                current.start()
                started = true
                onStart?.invoke()
                // post, not postDelayed, so the first progress report comes at once.
                handler.post(ticker)
            }
        }
    }

    fun pause() {
        val current = player ?: return
        // Pausing when nothing plays does nothing and fires no onPause.
        if (!current.isPlaying) return
        current.pause()
        handler.removeCallbacks(ticker)
        onPause?.invoke()
    }

    fun resume() {
        val current = player ?: return
        if (current.isPlaying) return
        current.start()
        started = true
        onResume?.invoke()
        handler.post(ticker)
    }

    fun seekTo(timeMs: Long) {
        // MediaPlayer.seekTo takes int milliseconds; no onProgress fires until the next tick, so
        // nothing reports the new position while paused.
        player?.seekTo(timeMs.toInt())
    }

    fun release() {
        handler.removeCallbacks(ticker)
        player?.release()
        player = null
        started = false
    }

    /** The peak of each [tickDuration] ms of the take's 16-bit mono samples. */
    suspend fun loadAmps(file: File): List<Int> = withContext(Dispatchers.IO) {
        val data = ByteBuffer.wrap(file.readBytes()).order(ByteOrder.LITTLE_ENDIAN)
        // A file shorter than the header gives an empty list instead of reads past its end.
        if (data.limit() < WAVE_HEADER_SIZE) return@withContext emptyList()
        // Bytes 24 to 27 of a standard WAV header hold the sample rate. For example, 44100 Hz × 50
        // ms / 1000 gives 2205 samples per peak, and max keeps the result at least 1 for very low
        // rates.
        val samplesPerTick = max(1, data.getInt(24) * tickDuration / 1000)
        val amps = ArrayList<Int>()
        var peak = 0
        var count = 0
        var position = WAVE_HEADER_SIZE
        // The test needs both bytes of a 16-bit sample, so an odd trailing byte is skipped.
        while (position + 1 < data.limit()) {
            // The Short is widened before abs, so -32768 yields 32768 without overflow.
            peak = max(peak, abs(data.getShort(position).toInt()))
            position += 2
            if (++count == samplesPerTick) {
                amps.add(peak)
                peak = 0
                count = 0
            }
        }
        // A partial last group still yields a peak: 2205 × 3 + 10 samples give four values.
        if (count > 0) amps.add(peak)
        amps
    }
}
