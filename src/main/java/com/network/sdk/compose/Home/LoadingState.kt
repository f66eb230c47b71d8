/*
 * Each call creates a separate mutable Boolean state that starts as false.
 */
package com.network.sdk.compose.Home

import androidx.compose.runtime.mutableStateOf

object LoadingState {
    operator fun invoke() = mutableStateOf(false)
}
