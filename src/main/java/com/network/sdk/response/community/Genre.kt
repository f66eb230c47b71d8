/*
 * Holds a genre record that kotlinx.serialization can decode and that Android can send through a
 * Parcel, with all three fields nullable and defaulting to null.
 */
package com.network.sdk.response.community

import android.os.Parcel
import android.os.Parcelable
import com.network.sdk.AndroidParcel
import kotlinx.serialization.Serializable

@Serializable
data class Genre(
    var _id: String? = null,
    var id: String? = null,
    var name: String? = null,
) : AndroidParcel {
    class Creator : Parcelable.Creator<Genre> {
        override fun createFromParcel(parcel: Parcel): Genre {
            // Reads the strings by position, so their order must match writeToParcel: _id, id,
            // then name; swapping two writes would silently swap the values.
            return Genre(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Genre?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(_id)
        out.writeString(id)
        out.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Genre> = Creator()
    }
}
