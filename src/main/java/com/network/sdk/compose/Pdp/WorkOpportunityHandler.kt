/*
 * Acts as a callback that stores a loaded WorkOpportunity and its v1 UI metadata list in two
 * Compose states.
 */
package com.network.sdk.compose.Pdp

import androidx.compose.runtime.MutableState
import com.network.sdk.response.WorkOpportunity.WorkOpportunity
import com.network.sdk.response.unluClass.ClassUiMetaData

internal class WorkOpportunityHandler(
    private val workOpps: MutableState<WorkOpportunity>,
    private val classUiMetaData: MutableState<List<ClassUiMetaData>>
) : (WorkOpportunity) -> Unit {

    override fun invoke(loaded: WorkOpportunity) {
        workOpps.value = loaded
        // A null ui_metadata or a null v1 gives an empty list, so the metadata state never holds
        // null.
        classUiMetaData.value = loaded.ui_metadata?.v1 ?: listOf()
    }

}
