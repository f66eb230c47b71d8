/*
 * Carries a group's new title and description as a serializable value and parcels the two strings,
 * with a Creator rebuilding them in the same order.
 */
package com.network.sdk.response.community.chat

import android.os.Parcel
import android.os.Parcelable
import com.network.sdk.AndroidParcel
import kotlinx.serialization.Serializable

@Serializable
data class UpdateGroupData (
    val title: String,
    val description: String
):AndroidParcel {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(description)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UpdateGroupData> = Creator()
    }

    class Creator : Parcelable.Creator<UpdateGroupData> {
        override fun createFromParcel(parcel: Parcel): UpdateGroupData {
            // Both fields are non-null, so a null string read from the parcel fails the !! check
            // with a NullPointerException instead of building the object.
            return UpdateGroupData(parcel.readString()!!,parcel.readString()!!)

        }

        override fun newArray(size: Int): Array<UpdateGroupData?> {
            return arrayOfNulls(size)
        }
    }

}
