/*
 * Commits the text edited in the bottom sheet back into the scene list, then closes the editor. It
 * reads the index that EditableScriptItemClickLambda set and resets it to -1, so a later commit
 * with no new click changes nothing.
 */
package com.network.sdk.compose.tools

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.input.TextFieldValue
import com.network.sdk.logger
import com.network.sdk.response.tool.Scene
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class EditableScriptDoneLambda(
    private val coroutineScope: CoroutineScope,
    private val clickedIndex: MutableState<Int>,
    private val scenes: MutableList<Scene>?,
    private val textState: MutableState<TextFieldValue>,
    private val keyboardController: SoftwareKeyboardController?,
    private val bottomSheetState: ModalBottomSheetState
) : () -> Unit {
    override fun invoke() {
        coroutineScope.launch {
            // -1 means no scene is being edited, so only the reset and the hiding run.
            if (clickedIndex.value != -1) {
                // The current meta is updated in place, then the scene is replaced by a copy
                scenes?.get(clickedIndex.value)?.meta?.text = textState.value.text
                val scene = scenes?.get(clickedIndex.value)?.copy(meta = scenes[clickedIndex.value].meta?.copy(
                    text = textState.value.text
                ))
                // Null only when scenes itself is null; the list is then left as it is.
                if (scene != null) {
                    scenes?.set(clickedIndex.value, scene)
                }
                logger("Mango", "Text changed is ${textState.value}")
                logger("JSON", serializeScenes(scenes))
            }
            clickedIndex.value = -1
            keyboardController?.hide()
            // hide() is a suspend function that waits out the sheet animation, which is why the
            // whole body runs inside launch.
            bottomSheetState.hide()
        }
    }
}
