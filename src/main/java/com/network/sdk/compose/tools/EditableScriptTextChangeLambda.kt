/*
 * Stores each value the text field reports into the shared textState. The done and keyboard-action
 * lambdas later read that state and commit its text to the selected scene.
 */
package com.network.sdk.compose.tools

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

internal class EditableScriptTextChangeLambda(
    private val textState: MutableState<TextFieldValue>
) : (TextFieldValue) -> Unit {
    override fun invoke(newValue: TextFieldValue) {
        textState.value = newValue
    }
}
