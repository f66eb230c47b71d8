/*
 * Holds a home card's title, image URL, and call-to-action text and link; each field is nullable
 * and defaults to null.
 */
package com.network.sdk.response

import com.network.sdk.AndroidParcel
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class HomeCardData(
    var cta_link: String? = null,
    var cta_text: String? = null,
    var img_url: String? = null,
    var title: String? = null
) : AndroidParcel
