/*
 * Holds one required user_id, serializable and parcelable.
 */
package com.network.sdk.response.community.chat

import com.network.sdk.AndroidParcel
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Decoding fails when user_id is absent.
 */
@Serializable
@Parcelize
data class AdminUser(
  val user_id: String
) : AndroidParcel
