package com.solnolix.utils.drawableClick

/**
 * Enum representing the possible positions of a drawable relative to the text.
 */
enum class DrawablePosition {
    /** Drawable positioned at the start of the text */
    START,
    /** Drawable positioned above the text */
    TOP,
    /** Drawable positioned at the end of the text */
    END,
    /** Drawable positioned below the text */
    BOTTOM
}
