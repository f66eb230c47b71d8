package com.solnolix.communities

/**
 * Carries only the confirm outcome; there is no cancel callback.
 */
interface ConfirmationCallBack {
    fun onConfirm()
}
