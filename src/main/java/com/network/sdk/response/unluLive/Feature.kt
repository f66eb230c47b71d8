/*
 * Holds a feature's description, image URL and topic, decoded with kotlinx serialization and made
 * parcelable by Parcelize.
 */
package com.network.sdk.response.unluLive

import com.network.sdk.AndroidParcel
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class Feature (

    var desc: String?=null,
    var image_url: String?=null,
    var topic: String?=null

) : AndroidParcel
