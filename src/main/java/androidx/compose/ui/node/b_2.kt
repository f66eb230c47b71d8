package androidx.compose.ui.node

/**
 * Every method here ignores its argument and returns without effect.
 */
object b_2 {
    // No-op for the given draw node.
    @JvmStatic
    fun a(node: DrawModifierNode) {}
}
