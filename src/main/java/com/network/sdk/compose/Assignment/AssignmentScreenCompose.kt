/*
 * Shows one assignment in a scaffold with a toolbar, loading it through a view model built on the
 * given repository. The fetch starts once when the screen first composes. The view model's error,
 * loading and response observers are copied into Compose state, and changes to that state redraw
 * the content.
 */
package com.network.sdk.compose.Assignment

import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.network.sdk.compose.TransactionHistoryFrame.Toolbar
import com.network.sdk.repository.CoreRepository
import com.network.sdk.response.unluLive.AssignmentResponse

@Composable
internal fun AssignmentScreenCompose(
    assignmentId: String,
    repository: CoreRepository,
    showToast: (String) -> Unit,
    onBackButtonClicked: () -> Unit,
    onStartAssignmentClicked: (assignment: AssignmentResponse) -> Unit,
    onLinkClicked: (url: String) -> Unit,
) {
    val scrollState = rememberScrollState()
    val model = remember { AssignmentViewModel(repository) }
    val loadingState = remember { mutableStateOf(false) }
    // Starts as an empty AssignmentResponse, so the content always has a value before the fetch
    // returns.
    val assignmentResponseState = remember { mutableStateOf(AssignmentResponse()) }

    // The constant Unit key runs the fetch only on first composition, so a later assignmentId
    // change does not refetch.
    LaunchedEffect(key1 = Unit, block = {
        model.getAssignment(assignmentId)
    })

    // Keyed on model, so observers are registered once instead of again on each recomposition.
    remember(model) {
        model.error.addObserver(showToast)
        model.loading.addObserver {
            loadingState.value = it
        }
        model.assignmentResponse.addObserver {
            assignmentResponseState.value = it
        }
    }

    Scaffold(
        topBar = {
            Toolbar("Assignment", onBackButtonClicked)
        },
        content = {
            AssignmentScreenContent(
                loading = loadingState.value,
                assignmentResponse = assignmentResponseState.value,
                onSubmitAssignmentClicked = onStartAssignmentClicked,
                scrollState = scrollState,
                onLinkClicked = onLinkClicked,
            )
        },
    )
}
