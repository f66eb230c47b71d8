/*
 * An Error subclass with the fixed message Failed to return a Painter and no other state.
 */
package io.kamel.image

class PainterFailure : Error("Failed to return a Painter")
