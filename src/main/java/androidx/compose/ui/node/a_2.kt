package androidx.compose.ui.node

/**
 * Calling a() only triggers this object's init, since the body adds nothing.
 */
object a_2 {
    init {
        // Reads the ComposeUiNode companion when this class is initialized.
        val companion = ComposeUiNode.Companion
    }

    // No-op.
    @JvmStatic
    fun a() {}
}
