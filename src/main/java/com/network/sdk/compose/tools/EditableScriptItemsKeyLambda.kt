/*
 * Adapts a (position, scene) key function to a position-only one through items[i].
 */
package com.network.sdk.compose.tools

import com.network.sdk.response.tool.Scene

class EditableScriptItemsKeyLambda(
    private val key: (Int, Scene) -> Any,
    private val items: List<Scene>
) : (Int) -> Any {
    override fun invoke(i: Int): Any = key(i, items[i])
}
