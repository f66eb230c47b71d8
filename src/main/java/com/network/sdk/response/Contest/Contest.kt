/*
 * Holds one contest record that kotlinx.serialization can encode and decode, and that the
 * Parcelize plugin can write to and read from an Android Parcel.
 */
package com.network.sdk.response.Contest

import com.network.sdk.AndroidParcel
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Each property is nullable and defaults to null, so decoding still succeeds when a key is
 * missing. The snake_case names are the serialized keys as they stand, and the dates stay unparsed
 * strings.
 */
@Parcelize
@Serializable
data class Contest(
    var artform: Artform? = null,
    var coupon: String? = null,
    var created_at: String? = null,
    var desc: String? = null,
    var end_date: String? = null,
    var id: String? = null,
    var prize_reward: PrizeReward? = null,
    var registration_amount: Int? = null,
    var registration_end_date: String? = null,
    var registration_start_date: String? = null,
    var slug: String? = null,
    var start_date: String? = null,
    var status: String? = null,
    var thumbnail_url: String? = null,
    var title: String? = null,
    var type: String? = null,
    var ui_metadata: UiMetadata? = null) : AndroidParcel
