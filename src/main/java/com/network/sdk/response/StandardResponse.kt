/*
 * Envelope of a status code, a message and a nullable payload.
 */
package com.network.sdk.response

import kotlinx.serialization.Serializable

@Serializable(with = StandardResponseSerializer::class)
open class StandardResponse<out T>(
    val statusCode: Int,
    val message: String,
    val payload: T?
)
