/*
 * Contract for starting, stopping and querying a metronome at a bpm.
 */
package com.solnolix.utils

interface IMetronome {
    fun isMetronomeOff(): Boolean

    fun isMetronomeOn(): Boolean

    fun startMetronome(bpm: Long): Boolean

    fun stopMetronome(): Boolean
}
