/*
 * Functional interface, so callers can pass a lambda to run on confirmation.
 */
package com.solnolix.communities

fun interface ConfirmationCallBack {
    fun onConfirm()
}
