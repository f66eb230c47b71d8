/*
 * Declares a memberless marker interface that other types can implement.
 */
package app.kamel.api

interface Labeled
