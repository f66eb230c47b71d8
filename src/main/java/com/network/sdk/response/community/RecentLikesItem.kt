/*
 * Holds one recent like; every property defaults to null, so serialized input lacking a key still
 * decodes.
 */
package com.network.sdk.response.community

import com.network.sdk.AndroidParcel
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class RecentLikesItem(

	var created_at : String? = null,

	var user_id : String ? = null,

	var id : String ? = null,

	var user: User ? = null

) : AndroidParcel
