/*
 * Records 16-bit mono microphone audio at 44100 Hz into a WAV file through one shared instance.
 * initRecorder sets the file, and toggleRecording then alternates between start and finish. start
 * runs a worker thread that reads one tick of samples at a time, writes them after a placeholder
 * header, counts them in samplesWritten and reports each tick's peak. finish ends that loop and
 * joins the thread, and by then the real header is in place.
 */
package com.solnolix.communities.visualizer

import android.annotation.SuppressLint
import android.content.Context
import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder
import com.solnolix.utils.WAVE_HEADER_SIZE
import java.io.File
import java.io.RandomAccessFile
import java.nio.ByteBuffer
import java.nio.ByteOrder
import kotlin.concurrent.thread
import kotlin.math.abs
import kotlin.math.max

/**
 * Records the microphone into a 16-bit mono PCM WAV file and reports the peak amplitude of every
 * tick of [tickDuration] ms to [onAmpListener], from the recording thread.
 */
class Recorder private constructor() {

    companion object {
        const val SAMPLE_RATE = 44100

        @Volatile
        private var instance: Recorder? = null

        /**
         * Double-checked creation: once the instance exists, the volatile read skips the lock.
         */
        @Suppress("UNUSED_PARAMETER")
        fun getInstance(context: Context): Recorder =
            instance ?: synchronized(this) { instance ?: Recorder().also { instance = it } }
    }

    var onStart: (() -> Unit)? = null
    var onStop: (() -> Unit)? = null
    var onAmpListener: ((Int) -> Unit)? = null
    val tickDuration = 50

    @Volatile
    var isRecording = false
        private set

    /**
     * The worker thread writes this and other threads read it, hence volatile; 88200 samples read
     * as 2000 ms.
     */
    @Volatile
    private var samplesWritten = 0L

    /** Milliseconds of audio written so far. */
    val currentTime: Long get() = samplesWritten * 1000 / SAMPLE_RATE

    private var file: File? = null
    private var worker: Thread? = null

    fun initRecorder(file: File): Recorder {
        release()
        this.file = file
        return this
    }

    fun toggleRecording() {
        if (isRecording) {
            finish()
            onStop?.invoke()
        } else start()
    }

    @SuppressLint("MissingPermission")
    private fun start() {
        val target = file ?: return
        val samplesPerTick = SAMPLE_RATE * tickDuration / 1000
        val minBuffer = AudioRecord.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT)
        // At 50 ms a tick is 2205 samples, so the buffer holds at least 4410 bytes.
        val record = AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO,
            AudioFormat.ENCODING_PCM_16BIT, max(minBuffer, samplesPerTick * 2))
        record.startRecording()
        samplesWritten = 0L
        isRecording = true
        onStart?.invoke()
        worker = thread(name = "Recorder") {
            RandomAccessFile(target, "rw").use { out ->
                out.setLength(0)
                // The file is truncated and a header-sized gap is reserved, since the data length
                // is known only at the end.
                out.write(ByteArray(WAVE_HEADER_SIZE))
                val samples = ShortArray(samplesPerTick)
                val bytes = ByteArray(samplesPerTick * 2)
                while (isRecording) {
                    val read = record.read(samples, 0, samplesPerTick)
                    // Empty or failed reads are skipped, and the loop retries while recording
                    // lasts.
                    if (read <= 0) continue
                    var peak = 0
                    for (i in 0 until read) {
                        peak = max(peak, abs(samples[i].toInt()))
                        // Low byte first, as WAV stores it: sample -2 (0xFFFE) becomes 0xFE, 0xFF.
                        bytes[2 * i] = samples[i].toByte()
                        bytes[2 * i + 1] = (samples[i].toInt() shr 8).toByte()
                    }
                    out.write(bytes, 0, read * 2)
                    samplesWritten += read
                    onAmpListener?.invoke(peak)
                }
                out.seek(0)
                out.write(waveHeader(samplesWritten * 2))
            }
            record.stop()
            record.release()
        }
    }

    /** Stops a running recording and waits until its file is complete. */
    private fun finish() {
        isRecording = false
        // Joining waits for the final header to be written, so the file is complete when
        // toggleRecording calls onStop.
        worker?.join()
        worker = null
    }

    fun release() {
        if (isRecording) finish()
    }

    private fun waveHeader(dataLength: Long): ByteArray {
        val header = ByteBuffer.allocate(WAVE_HEADER_SIZE).order(ByteOrder.LITTLE_ENDIAN)
        // The RIFF size counts everything after its own 8-byte tag and length field.
        header.put("RIFF".toByteArray()).putInt((dataLength + WAVE_HEADER_SIZE - 8).toInt()).put("WAVE".toByteArray())
        // PCM format 1, one channel, 44100 Hz, byte rate 88200 (two bytes per sample), block align
        // 2, 16 bits.
        header.put("fmt ".toByteArray()).putInt(16).putShort(1).putShort(1).putInt(SAMPLE_RATE)
            .putInt(SAMPLE_RATE * 2).putShort(2).putShort(16)
        header.put("data".toByteArray()).putInt(dataLength.toInt())
        return header.array()
    }
}
