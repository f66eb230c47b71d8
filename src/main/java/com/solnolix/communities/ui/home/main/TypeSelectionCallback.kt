/*
 * Adapts a lambda into a function-typed callback that passes each selected FieldData list straight
 * through.
 */
package com.solnolix.communities.ui.home.main

import com.network.sdk.response.community.FieldData

class TypeSelectionCallback(
    val selectedTypes: (types: List<FieldData>) -> Unit
) : (List<FieldData>) -> Unit {
    override fun invoke(types: List<FieldData>) {
        selectedTypes.invoke(types)
    }
}
