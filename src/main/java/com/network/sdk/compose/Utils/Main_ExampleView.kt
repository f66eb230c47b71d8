/*
 * Renders a vertically draggable, bordered column with two buttons, each starting a network
 * request through the SDK and showing that request's message once it arrives. Each button passes
 * its own MutableState<String> to a helper. The helper launches a coroutine on apiDispatcher and
 * writes response.message into that state. The non-empty string makes the matching
 * AnimatedVisibility show its text. Dragging moves the frame through a shared offsetY, and
 * releasing it sets the frame to either 0 or 500.
 */
package com.network.sdk.compose.Utils

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.network.sdk.NetworkSDKObject
import com.network.sdk.apiDispatcher

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
fun MainFrame(sdk: NetworkSDKObject?, modifier: Modifier = Modifier) {

    // Both response strings start empty, so their texts stay hidden until a call stores a
    // non-empty message; an empty message keeps them hidden.
    val brokenResponse = remember { mutableStateOf("") }
    val safeResponse = remember { mutableStateOf("") }
    // Vertical offset shared by the drag callback and onDragStopped, applied to the column as
    // offsetY.dp.
    var offsetY by remember { mutableStateOf(0f) }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .offset(y = offsetY.dp)
            .draggable(
                state = rememberDraggableState { delta ->
                    offsetY += delta
                    // Clamps the offset so the frame never rises above its layout position; for
                    // example, an offset of 10 with a delta of -25 gives -15, which is reset to 0.
                    if (offsetY < 0) {
                        offsetY = 0f
                    }
                },
                orientation = Orientation.Vertical,
                onDragStopped = { velocity ->
                    if (velocity < 0) {
                        offsetY = 0f // Snap back to the top when released moving upwards
                    } else {
                        offsetY = 500f // Otherwise move the frame down
                    }
                }
            )
            .padding(10.dp)
            .border(
                width = 2.dp,
                color = Color.Green,
                shape = RoundedCornerShape(2.dp)
            ),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        AnimatedVisibility(
            visible = brokenResponse.value.isNotEmpty()
        ) {
            Text(text = "Broken Response ${brokenResponse.value}!", modifier = Modifier.padding(top = 20.dp))
        }
        Button(onClick = { brokenCall(sdk, brokenResponse) }, modifier = Modifier.fillMaxWidth().padding(16.dp)) {
            Text("Broken Call")
        }
        AnimatedVisibility (
            visible = safeResponse.value.isNotEmpty()
        ){
            // Unlike the other text, this one takes the caller's modifier parameter.
            Text(text = "Safu Response ${safeResponse.value}!", modifier = modifier)
        }
        Button(onClick = { safeCall(sdk, safeResponse) }, modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp)) {
            Text("Safe Call")
        }
    }
}

/**
 * Does nothing when sdk is null; otherwise it calls clearCart inside a coroutine and stores the
 * returned message, which recomposes MainFrame.
 */
private fun brokenCall(sdk: NetworkSDKObject?, brokenResponse: MutableState<String>) {
    if (sdk == null) return
    // Each click creates a new scope, so repeated clicks run independent coroutines, and whichever
    // finishes last sets the text.
    val scope = CoroutineScope(apiDispatcher)
    scope.launch {
        val network = sdk.network
        val response = network.clearCart()
        brokenResponse.value = response.message
    }
}

/**
 * Follows the same flow as brokenCall, but calls requestOtp with a fixed number string and writes
 * to safeResponse.
 */
private fun safeCall(sdk: NetworkSDKObject?, safeResponse: MutableState<String>) {
    if (sdk == null) {
        return
    }
    val scope = CoroutineScope(apiDispatcher)
    scope.launch {
        val network = sdk.network
        val response = network.requestOtp("+910000000000")
        safeResponse.value = response.message
    }
}
