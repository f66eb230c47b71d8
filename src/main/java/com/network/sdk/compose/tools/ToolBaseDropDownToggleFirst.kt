/*
 * Each call flips the shared dropdown expanded flag, toggling the menu between open and closed.
 */
package com.network.sdk.compose.tools

import androidx.compose.runtime.MutableState

internal class ToolBaseDropDownToggleFirst(
    private val dropDownExpanded: MutableState<Boolean>,
): () -> Unit {
    override fun invoke() {
        dropDownExpanded.value = !dropDownExpanded.value
    }
}
