/*
 * Callback that hands a single integer position back to its implementer.
 */
package com.solnolix.communities

interface CallBackResult {
    fun callBackResult(
        position: Int,
    )
}
