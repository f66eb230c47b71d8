/*
 * Acts as a callback that stores a loaded UnluClass and its class_ui_metadata list in two Compose
 * states.
 */
package com.network.sdk.compose.Pdp

import androidx.compose.runtime.MutableState
import com.network.sdk.response.unluClass.ClassUiMetaData
import com.network.sdk.response.unluClass.UnluClass

internal class UnluClassHandler(
    private val unluClass: MutableState<UnluClass>,
    private val classUiMetaData: MutableState<List<ClassUiMetaData>>
) : (UnluClass) -> Unit {

    override fun invoke(loaded: UnluClass) {
        unluClass.value = loaded
        // Unlike the other handlers here, the metadata list sits directly on the loaded object,
        // and null becomes an empty list.
        classUiMetaData.value = loaded.class_ui_metadata ?: listOf()
    }
}
