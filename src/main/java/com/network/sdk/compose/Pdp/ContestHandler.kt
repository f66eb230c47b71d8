/*
 * Acts as a callback that stores a loaded Contest and its contest metadata list in two Compose
 * states, so any composable reading them recomposes.
 */
package com.network.sdk.compose.Pdp

import androidx.compose.runtime.MutableState
import com.network.sdk.response.Contest.Contest
import com.network.sdk.response.unluClass.ClassUiMetaData

internal class ContestHandler(
    private val contest: MutableState<Contest>,
    private val classUiMetaData: MutableState<List<ClassUiMetaData>>
) : (Contest) -> Unit {
    override fun invoke(loaded: Contest) {
        contest.value = loaded
        // A null ui_metadata or a null contest_meta gives an empty list, so this state never holds
        // null.
        classUiMetaData.value = loaded.ui_metadata?.contest_meta ?: listOf()
    }
}
