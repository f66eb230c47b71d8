/*
 * Wraps one non-null deliverable string in a value-equal data class.
 */
package com.solnolix.models

data class FulfillRequestRequest(
    val deliverable: String,
)
