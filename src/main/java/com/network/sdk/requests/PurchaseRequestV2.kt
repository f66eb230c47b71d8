/*
 * Carries optional purchase details as text fields that can be serialized and passed as Android
 * parcels.
 */
package com.network.sdk.requests

import com.network.sdk.AndroidParcel
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so callers may set only the ones they need.
 */
@Parcelize
@Serializable
data class PurchaseRequestV2 (
    var currency: String? = null,
    var payment_mode: String? = null,
    var coupon_code: String? = null,
    var requester_name: String? = null,
    var instructions: String? = null
): AndroidParcel
