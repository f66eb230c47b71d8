/*
 * An empty marker interface; implementing it adds no members or behaviour.
 */
package app.kamel.api

interface Described
