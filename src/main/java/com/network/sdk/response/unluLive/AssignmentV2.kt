/*
 * Holds an assignment record that kotlinx.serialization can decode and that can be passed through
 * an Android Parcel. writeToParcel writes the fields in a fixed order, and Creator reads them back
 * in that same order, so the two must change together.
 */
package com.network.sdk.response.unluLive

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.network.sdk.AndroidParcel
import kotlinx.serialization.Serializable

@Serializable
data class AssignmentV2(
    var created_at: String? = null,
    var desc: String? = null,
    var id: String? = null,
    var resource_id: String? = null,
    var resource_type: String? = null,
    var response: Response? = null,
    var title: String? = null,
    var unlock_at: String? = null,
):AndroidParcel {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(created_at)
        parcel.writeString(desc)
        parcel.writeString(id)
        parcel.writeString(resource_id)
        parcel.writeString(resource_type)
        // Copying the var into a local lets the null check smart-cast, because the property could
        // change between the check and the use.
        val response = this.response
        if (response == null) {
            // An int flag comes before response: 0 means null, and 1 means the response's own
            // fields follow inline.
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            response.writeToParcel(parcel, flags)
        }
        parcel.writeString(title)
        parcel.writeString(unlock_at)
    }

    class Creator : Parcelable.Creator<AssignmentV2> {
        override fun createFromParcel(parcel: Parcel): AssignmentV2 {
            return AssignmentV2(
                created_at = parcel.readString(),
                desc = parcel.readString(),
                id = parcel.readString(),
                resource_id = parcel.readString(),
                resource_type = parcel.readString(),
                response =if (parcel.readInt()==0) null else parcelableCreator<Response>().createFromParcel(parcel)  ,
                title = parcel.readString(),
                unlock_at = parcel.readString(),
                )
        }

        override fun newArray(size: Int): Array<AssignmentV2?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AssignmentV2> = Creator()
    }
}
