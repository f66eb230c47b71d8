/*
 * Pairs an old and a new password, either of which may be null.
 */
package com.solnolix.models

data class UserPassword(
    val old_password: String?,
    val new_password: String?
)
