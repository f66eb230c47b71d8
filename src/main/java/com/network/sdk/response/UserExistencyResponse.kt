/*
 * Serializable holder for a nullable username and a flag read from JSON key "m", defaulting false.
 */
package com.network.sdk.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UserExistencyResponse(
    var username: String? = null,
    @SerialName("m")
    var isM: Boolean = false
)
