/*
 * Holds one benefit entry with optional image, title and subtitle text, decoded from serialized
 * data and passable as a parcel.
 */
package com.network.sdk.response.unluClass

import android.os.Parcelable
import com.network.sdk.AndroidParcel
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each field defaults to null, so decoding input without a key leaves that field null rather than
 * failing.
 */
@Parcelize
@Serializable
data class Benefit(
    @SerialName("image")
    var image: String? = null,
    @SerialName("subtitle")
    var subtitle: String? = null,
    @SerialName("title")
    var title: String? = null
) : AndroidParcel
