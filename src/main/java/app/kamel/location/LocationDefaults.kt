/*
 * Memberless interface whose nested Default object implements the interface itself.
 */
package app.kamel.location

interface LocationDefaults {
    object Default : LocationDefaults
}
