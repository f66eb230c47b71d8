/*
 * Carries four optional fields that kotlinx can serialize and that can be flattened into an
 * Android Parcel. writeToParcel and Creator.createFromParcel must use the same order: two strings,
 * then a presence flag plus value for muted, then the same for status.
 */
package com.network.sdk.response.community.chat

import android.os.Parcel
import android.os.Parcelable
import com.network.sdk.AndroidParcel
import kotlinx.serialization.Serializable

@Serializable
data class LeaveGroupResponse(
    val joined_at: String? = null,
    val user_id: String? = null,
    val muted: Boolean? = null,
    val status: Int? = null
) : AndroidParcel {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(joined_at)
        parcel.writeString(user_id)
        // A flag of 0 means null and no value follows. For example, muted=false writes 1 then 0,
        // while muted=null writes only 0.
        if (muted == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(if (muted) 1 else 0)
        }
        // The int stays nullable because it sits behind the same kind of presence flag.
        if (status == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(status)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<LeaveGroupResponse> {
        override fun createFromParcel(parcel: Parcel): LeaveGroupResponse {
            // Each nullable value is preceded by a presence flag
            return LeaveGroupResponse(
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() }
            )
        }

        override fun newArray(size: Int): Array<LeaveGroupResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LeaveGroupResponse> = Creator()
    }
}
