/*
 * Marks a type that exposes an Annotations value through its annotations property.
 */
package app.kamel.annotations

interface Annotatable {
    val annotations: Annotations
}
