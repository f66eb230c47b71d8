package androidx.compose.ui.node

import androidx.compose.ui.layout.LayoutCoordinates

/**
 * Both methods ignore their arguments, so calls change no state.
 */
object c_2 {
    // No-op for the given coordinates.
    @JvmStatic
    fun a(node: LayoutAwareModifierNode, coordinates: LayoutCoordinates) {}

    // No-op for the given packed size.
    @JvmStatic
    fun b(node: LayoutAwareModifierNode, size: Long) {}
}
