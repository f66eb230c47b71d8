/*
 * Holds a booking's id and creation time, both nullable, for kotlinx serialization and Android
 * parceling.
 */
package com.network.sdk.response.unluClass

import com.network.sdk.AndroidParcel

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class UserBooking(

    var id: String? = null,
    var created_at: String? = null
) : AndroidParcel
