/*
 * Serializable tag holding an id and a name that can also be written to and rebuilt from an
 * Android Parcel. writeToParcel writes both strings, and CREATOR reads them back in the same
 * order.
 */
package com.network.sdk.response.community

import android.os.Parcel
import android.os.Parcelable

import com.network.sdk.AndroidParcel
import com.network.sdk.response.unluClass.FeedObjectInterface

import kotlinx.serialization.Serializable

@Serializable
data class Tags(
    var _id: String? = null,
    var name: String? = null
) : AndroidParcel, FeedObjectInterface {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(_id)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Tags> = object : Parcelable.Creator<Tags> {
            override fun createFromParcel(parcel: Parcel): Tags {
                // Reads must match writeToParcel's order, _id then name, or the two fields come
                // back swapped.
                return Tags(parcel.readString(), parcel.readString())
            }

            override fun newArray(size: Int): Array<Tags?> {
                return arrayOfNulls(size)
            }
        }
    }
}
