/*
 * Declares an empty marker interface that types implement without adding any members.
 */
package app.kamel.api

interface Annotated
