/*
 * Gives a null content type for every position, and items[i] throws outside the list.
 */
package com.network.sdk.compose.tools

import com.network.sdk.response.tool.Scene

class EditableScriptItemsTypeLambda(
    private val items: List<Scene>
) : (Int) -> Any? {
    override fun invoke(i: Int): Any? {
        items[i]
        return null
    }
}
