/*
 * Holds one follow link between a follower and a following account; every field defaults to null,
 * so a payload missing any key still decodes.
 */
package com.network.sdk.response

import kotlinx.serialization.Serializable

@Serializable
data class FollowResponse(
    val updatedAt:String? = null,
    val createdAt:String? = null,
    val follower: String? = null,
    val following: String?=null,
    val id: String? = null,
)
