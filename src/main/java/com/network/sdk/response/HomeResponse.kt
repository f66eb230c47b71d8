/*
 * Nullable list of HomeCardData and type string, parcelable via Parcelize and serializable with
 * kotlinx.
 */
package com.network.sdk.response

import com.network.sdk.AndroidParcel
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class HomeResponse(
    var list: List<HomeCardData>? = null,
    var type: String? = null
): AndroidParcel
