/*
 * Implements IMetronome with a started Tick2 bound to the listener, which is told when ticking
 * starts and when it stops.
 */
package com.solnolix.utils

class MetronomeV1(private val iml: IMetronomeListener) : IMetronome {
    var tick: Tick2? = null

    override fun isMetronomeOff() = true

    override fun isMetronomeOn() = true

    override fun startMetronome(bpm: Long): Boolean {
        // Signals any previous Tick2 to end before it is replaced.
        tick?.let { it.keepGoing = false; it.interrupt() }
        tick = Tick2(bpm.toInt(), 1, iml)
        tick!!.start()
        iml.onTickStart()
        return true
    }

    override fun stopMetronome(): Boolean {
        if (tick != null) {
            tick!!.keepGoing = false
            tick!!.interrupt()
            tick = null
            iml.onTickStop()
        }
        return true
    }
}
