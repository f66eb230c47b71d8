/*
 * Bundles contact and scheduling details for a video call as a Parcelable value, each nullable but
 * with no default.
 */
package com.solnolix.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class VideoCallExtra(
    val preferable_time_slot: String?,
    val participant_count: String?,
    val phone_number: String?,
    val preferable_date: String?,
    val email: String?
) : Parcelable
