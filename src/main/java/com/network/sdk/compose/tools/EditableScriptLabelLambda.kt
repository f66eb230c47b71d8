package com.network.sdk.compose.tools

import com.network.sdk.response.tool.Scene

internal object EditableScriptLabelLambda : (Int, Scene) -> Any {
    override fun invoke(
        i: Int,
        scene: Scene
    ): Any {
        // i, a colon, then the text; null meta or text gives e.g. "3:null"; "Intro" with 2 gives "2:Intro".
        return "$i:" + scene.meta?.text
    }
}
