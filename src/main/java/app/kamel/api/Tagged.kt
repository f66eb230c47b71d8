/*
 * Declares an empty marker interface carrying no members or default behaviour.
 */
package app.kamel.api

interface Tagged
