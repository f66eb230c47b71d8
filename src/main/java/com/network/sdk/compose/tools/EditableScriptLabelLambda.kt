package com.network.sdk.compose.tools

import com.network.sdk.response.tool.Scene

internal object EditableScriptLabelLambda : (Int, Scene) -> Any {
    override fun invoke(
        i: Int,
        scene: Scene
    ): Any {
        // Null meta or text gives "null" plus i, e.g. "null3"; "Intro" with 2 gives "Intro2".
        return scene.meta?.text + i
    }
}
