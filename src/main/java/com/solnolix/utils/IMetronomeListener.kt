package com.solnolix.utils

interface IMetronomeListener {

    /**
     * Called once per tick; the start and stop hooks are optional.
     */
    fun onTick()

    fun onTickStart() {
        // overridden by client, if need to perform an action onTickStart
    }

    fun onTickStop() {
        // overridden by client, if need to perform an action onTickStop
    }
}
