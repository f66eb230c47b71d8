/*
 * Lays out the assignment screen as a scrollable area, holding the title and a link-aware
 * description, above a loader and a start button. The caller supplies every value and handler: the
 * loading flag, the response, the scroll position, and the callbacks that receive link taps and
 * the button press.
 */
package com.network.sdk.compose.Assignment

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.network.sdk.compose.Utils.theme.textStyle

import com.network.sdk.compose.Utils.LinkifyText
import com.network.sdk.compose.Utils.LoaderCompose
import com.network.sdk.compose.Utils.PushEffectButton
import com.network.sdk.compose.Utils.theme.Typography
import com.network.sdk.response.unluLive.AssignmentResponse
import com.solnolix.compose_examples.ui.theme.CustomColors

@Composable
fun AssignmentScreenContent(
    loading: Boolean,
    assignmentResponse: AssignmentResponse,
    onSubmitAssignmentClicked: (AssignmentResponse) -> Unit,
    scrollState: ScrollState,
    onLinkClicked: (url: String) -> Unit,
) {
    Box(modifier = Modifier
        .fillMaxSize()
    ) {

        Column(modifier = Modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top){
            // weight(1f) gives this column all the height left after the loader and button, so
            // only the text scrolls and the button stays at the bottom.
            Column(modifier = Modifier
                .weight(1f, fill = true)
                .verticalScroll(scrollState)
                .padding(16.dp) ,
                verticalArrangement = Arrangement.Top) {
                Text(
                    text = assignmentResponse.title ?: "",
                    color = CustomColors.textColor,
                    fontSize = 20.sp,
                    style = Typography.textStyle()
                )
                // A null description renders as empty text, and the URL of each tapped link is
                // passed to onLinkClicked.
                LinkifyText(apiText = assignmentResponse.desc ?: "", onClickLink = { url -> onLinkClicked(url) })
            }
            LoaderCompose(loading)
            // The click hands back the same response object this composable received.
            PushEffectButton(text = "Start Assignment") {
                onSubmitAssignmentClicked(assignmentResponse)
            }
        }
    }

}
