/*
 * Runs a metronome loop on its own thread and calls the listener at ticks spaced 60000 / (tempo *
 * subdiv) ms apart. Each tick time comes from the start time rather than from the previous tick,
 * so timing drift does not build up. Clearing keepGoing or interrupting the thread ends the loop.
 */
package com.solnolix.utils

import kotlin.math.min
import kotlin.math.roundToInt

class Tick2 : Thread {
    override fun run() {
        nTicks = 0
        startTime = System.currentTimeMillis()
        nextTime = startTime
        while (keepGoing) {
            var delay = nextTime - System.currentTimeMillis()
            if (delay > 0) {
                try {
                    Thread.sleep(delay)
                } catch (e: InterruptedException) {
                    break
                }
            } else {
                iml.onTick()
                try {
                    // After a tick, the loop pauses for half the interval, capped at 100 ms; at
                    // tempo 120 and subdiv 2 the interval is 250 ms, so it sleeps 100 ms.
                    Thread.sleep(min(100L, (delayTime() / 2).toLong()))
                } catch (e: InterruptedException) {
                    break
                }
                nTicks++
                nextTime = tickTime(nTicks)
            }
        }
    }

    constructor(tempo: Int, subdiv: Int, iml: IMetronomeListener) : super() {
        this.tempo = tempo
        this.subdiv = subdiv
        this.iml = iml
    }

    var tempo: Int
     var subdiv: Int

     var nTicks = 0
     @Volatile var keepGoing = true
    var startTime: Long = 0
    var nextTime: Long = 0
     private val iml: IMetronomeListener

    fun tickTime(nTick: Int): Long {
        return startTime + (delayTime() * nTick).roundToInt()
    }

    fun delayTime(): Double {
        return 60000.0 / (tempo * subdiv)
    }
}
