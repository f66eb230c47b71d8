package com.network.sdk.response

import kotlinx.serialization.Serializable

/**
 * Payload of unreportUser; no field of it is read.
 */
@Serializable
class UnreportUserResponse
