/*
 * Collects integers from a flow into a Compose boolean state.
 */
package com.network.sdk.compose.Pdp

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

internal class BoxVisibilityCollector(private val boxVisible: MutableState<Boolean>) :
    FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        // Zero gives false; any other value, negatives included, gives true.
        boxVisible.value = value != 0
    }

}
