/*
 * Holds optional coupon_code and currency strings, both null by default, for kotlinx.serialization
 * and Parcelize.
 */
package com.network.sdk.requests

import com.network.sdk.AndroidParcel

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class ApplyCouponRequest(
    var coupon_code : String? = null,
    var currency: String? = null
) : AndroidParcel
