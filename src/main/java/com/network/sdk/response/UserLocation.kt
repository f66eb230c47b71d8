/*
 * Serializable location whose coordinates and country may be null; altitude defaults to zero when
 * absent.
 */
package com.network.sdk.response

import kotlinx.serialization.Serializable

@Serializable
data class UserLocation(
    var lat: Double? = null,
    var lon: Double? = null,
    var country: String? = null,
    var altitude: Int = 0
)
