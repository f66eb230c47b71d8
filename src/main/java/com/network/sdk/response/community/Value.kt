/*
 * Holds optional start_color and end_color strings, serializable and parcelable.
 */
package com.network.sdk.response.community

import com.network.sdk.AndroidParcel
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Missing JSON keys decode as null.
 */
@Serializable
@Parcelize
data class Value(

    var end_color: String? = null,

    var start_color: String? = null

) : AndroidParcel
