/*
 * Interface for types that expose a Location through a read-only property.
 */
package app.kamel.location

interface Locatable {
    val location: Location
}
