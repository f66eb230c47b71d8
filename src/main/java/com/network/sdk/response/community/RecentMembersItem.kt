/*
 * Holds one recent member entry; all properties are nullable with null defaults, so it can be
 * built empty.
 */
package com.network.sdk.response.community

import com.network.sdk.AndroidParcel
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class RecentMembersItem(

	var user_id : String ? = null,

	var user : User? = null,

	var joined_at : String ? = null

): AndroidParcel
