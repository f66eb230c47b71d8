/*
 * Serializable holder for an OTP reply's optional message and phone number.
 */
package com.network.sdk.response

import kotlinx.serialization.Serializable

@Serializable
data class OtpResponse(
    var message: String? = null,
    var phone_number: String? = null
)
