/*
 * Holds one response record read by kotlinx.serialization and parcelled with @Parcelize; every
 * field defaults to null, so keys absent from the input decode without error.
 */
package com.network.sdk.response.unluLive

import com.network.sdk.AndroidParcel
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class Response(
    var attachments : List<Attachment>? = null,
    var body : String? = null,
    var checked : Boolean? = null,
    var created_at : String? = null,
    var grades : Int? = null,
    var id : String? = null,
    var reviewer : Reviewer? = null,
    var reviewer_id : String? = null,
    var updated_at : String? = null,
    var user_id : String? = null
) : AndroidParcel
