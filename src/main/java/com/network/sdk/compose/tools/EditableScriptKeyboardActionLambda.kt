/*
 * Handles the keyboard's action key the same way EditableScriptDoneLambda handles the done button.
 * It writes the edited text into the scene at clickedIndex, logs the change, resets the index to
 * -1, and hides the keyboard and the sheet. The KeyboardActionScope argument is never used.
 */
package com.network.sdk.compose.tools

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.input.TextFieldValue
import com.network.sdk.logger
import com.network.sdk.response.tool.Scene
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class EditableScriptKeyboardActionLambda(
    private val coroutineScope: CoroutineScope,
    private val clickedIndex: MutableState<Int>,
    private val scenes: MutableList<Scene>?,
    private val textState: MutableState<TextFieldValue>,
    private val keyboardController: SoftwareKeyboardController?,
    private val bottomSheetState: ModalBottomSheetState
) : (KeyboardActionScope) -> Unit {
    override fun invoke(actionScope: KeyboardActionScope) {
        coroutineScope.launch {
            // No write when no item is selected; a stale index outside the list makes get throw
            // inside the coroutine.
            if (clickedIndex.value != -1) {
                // The current meta is updated in place, then the scene is replaced by a copy
                scenes?.get(clickedIndex.value)?.meta?.text = textState.value.text
                val scene = scenes?.get(clickedIndex.value)?.copy(meta = scenes[clickedIndex.value].meta?.copy(
                    text = textState.value.text
                ))
                // Null only when scenes is null; a scene with null meta is still copied and set.
                if (scene != null) {
                    scenes?.set(clickedIndex.value, scene)
                }
                logger("Mango", "Text changed is ${textState.value}")
                logger("JSON", serializeScenes(scenes))
            }
            // Resetting here makes a repeated action press skip the update until the next item
            // click.
            clickedIndex.value = -1
            keyboardController?.hide()
            // Suspends until the sheet animation ends, so it must stay inside launch.
            bottomSheetState.hide()
        }
    }
}
