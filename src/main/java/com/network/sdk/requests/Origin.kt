/*
 * Wraps one nullable string for kotlinx serialization and Parcel transport, and a null value
 * survives the parcel round trip.
 */
package com.network.sdk.requests

import android.os.Parcel
import android.os.Parcelable
import com.network.sdk.AndroidParcel
import kotlinx.serialization.Serializable

@Serializable
data class Origin(
    var unluclass: String? = null,
) : AndroidParcel {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(unluclass)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Origin> = Creator()
    }

    class Creator : Parcelable.Creator<Origin> {
        override fun createFromParcel(parcel: Parcel): Origin {
            return Origin(
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Origin?> {
            return arrayOfNulls(size)
        }
    }
}
