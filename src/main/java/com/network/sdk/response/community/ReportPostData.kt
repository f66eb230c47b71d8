/*
 * Carries one post report as four nullable strings that default to null, so it can be serialized
 * and parceled with Parcelize.
 */
package com.network.sdk.response.community

import com.network.sdk.AndroidParcel
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
class ReportPostData(
    var reason: String? = null,
    var user_id: String? = null,
    var created_at: String? = null,
    var id: String? = null
) : AndroidParcel
