/*
 * Opens the editor for one scene. It records the scene's position in clickedIndex and loads its
 * text into the shared text state, using an empty string when meta or text is null. Then it shows
 * the sheet and the keyboard.
 */
package com.network.sdk.compose.tools

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.input.TextFieldValue
import com.network.sdk.response.tool.Scene
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class EditableScriptItemClickLambda(
    private val clickedIndex: MutableState<Int>,
    private val index: Int,
    private val textState: MutableState<TextFieldValue>,
    private val scene: Scene,
    private val coroutineScope: CoroutineScope,
    private val bottomSheetState: ModalBottomSheetState,
    private val keyboardController: SoftwareKeyboardController?
) : () -> Unit {
    override fun invoke() {
        clickedIndex.value = index;
        textState.value = TextFieldValue(scene.meta?.text ?: "")
        // The keyboard is asked to show only after the suspending show() of the sheet returns.
        coroutineScope.launch {
            bottomSheetState.show()
            keyboardController?.show()
        }
    }
}
