/*
 * Holds optional string fields for a video call, serializable through kotlinx.serialization and
 * passable between Android components as a Parcel, where writeToParcel and Creator must agree on
 * field order.
 */
package com.network.sdk.response

import android.os.Parcel
import android.os.Parcelable
import com.network.sdk.AndroidParcel
import kotlinx.serialization.Serializable

@Serializable
data class VideoCallExtra(
    var preferable_time_slot: String? = null,
    var participant_count: String? = null,
    var phone_number: String? = null,
    var preferable_date: String? = null,
    var email: String? = null,
) : AndroidParcel {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The field order written here must match the constructor order read back in createFromParcel,
     * or values land in the wrong fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(preferable_time_slot)
        parcel.writeString(participant_count)
        parcel.writeString(phone_number)
        parcel.writeString(preferable_date)
        parcel.writeString(email)
    }

    class Creator : Parcelable.Creator<VideoCallExtra> {

        override fun createFromParcel(parcel: Parcel): VideoCallExtra {
            // Reads are positional, and readString restores nulls written by writeString.
            return VideoCallExtra(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<VideoCallExtra?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VideoCallExtra> = Creator()
    }

}
