/*
 * Receives the outcome of a permission check through one method for each result.
 */
package com.solnolix.callbacks

interface IHasPermission {
    fun hasPermission()
    fun doesNotHavePermission()
}
