/*
 * Acts as a callback that stores a loaded WorkShop and its workshop_meta UI metadata list in two
 * Compose states.
 */
package com.network.sdk.compose.Pdp

import androidx.compose.runtime.MutableState
import com.network.sdk.response.Workshop.WorkShop
import com.network.sdk.response.unluClass.ClassUiMetaData

internal class WorkShopHandler(
    private val workshop: MutableState<WorkShop>,
    private val classUiMetaData: MutableState<List<ClassUiMetaData>>
) : (WorkShop) -> Unit {
    override fun invoke(loaded: WorkShop) {
        workshop.value = loaded
        // Reads workshop_meta rather than v1, and a null at either level leaves an empty list.
        classUiMetaData.value = loaded.ui_metadata?.workshop_meta ?: listOf()
    }
}
