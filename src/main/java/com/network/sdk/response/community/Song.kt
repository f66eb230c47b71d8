/*
 * Holds one community song record decoded from JSON with kotlinx.serialization, which the
 * Parcelize plugin also lets travel between Android components in a Parcel.
 */
package com.network.sdk.response.community

import com.network.sdk.AndroidParcel
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class Song ( var created_at: String? = null,
                  var duration: Int? = null,
                  var file_url: String? = null,
                  var id: String? = null,
                  var layers: List<Layer>? = null,
                  var published: Boolean? = null,
                  var slug: String? = null,
                  var sub_type: Int? = null,
                  var summary: String? = null,
                  var thumbnail_url: String? = null,
                  var title: String? = null,
                  var type: Int? = null,
                  var user: User? = null,
                  var user_id: String? = null
): AndroidParcel
