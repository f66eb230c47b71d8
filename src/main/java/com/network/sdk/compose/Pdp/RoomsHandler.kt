/*
 * Acts as a callback that writes a loaded Rooms object and its v1 UI metadata list into two
 * Compose states.
 */
package com.network.sdk.compose.Pdp

import androidx.compose.runtime.MutableState
import com.network.sdk.response.Rooms.Rooms
import com.network.sdk.response.unluClass.ClassUiMetaData

internal class RoomsHandler(
    private val rooms: MutableState<Rooms>,
    private val classUiMetaData: MutableState<List<ClassUiMetaData>>
) : (Rooms) -> Unit {
    override fun invoke(loaded: Rooms) {
        rooms.value = loaded
        // Falls back to an empty list when either ui_metadata or v1 is null.
        classUiMetaData.value = loaded.ui_metadata?.v1 ?: listOf()
    }
}
