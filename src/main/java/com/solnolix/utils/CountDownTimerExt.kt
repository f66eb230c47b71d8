package com.solnolix.utils

import android.os.CountDownTimer

/** A countdown that can be started again: each start runs the whole time anew, and stop ends it. */
abstract class CountDownTimerExt(private val millisInFuture: Long, private val interval: Long) {
    private var timer: CountDownTimer? = null

    abstract fun onTimerTick(millisUntilFinished: Long)

    abstract fun onTimerFinish()

    fun start() {
        stop()
        timer = object : CountDownTimer(millisInFuture, interval) {
            override fun onTick(millisUntilFinished: Long) = onTimerTick(millisUntilFinished)
            override fun onFinish() = onTimerFinish()
        }.start()
    }

    fun stop() {
        timer?.cancel()
        timer = null
    }
}
