/*
 * Holds an offering's id, description and title, encodable with kotlinx.serialization and passable
 * through an Android Parcel. writeToParcel writes the three strings in order and
 * Creator.createFromParcel reads them back in that same order.
 */
package com.network.sdk.response

import android.os.Parcel
import android.os.Parcelable
import com.network.sdk.AndroidParcel
import com.network.sdk.response.unluClass.FeedObjectInterface
import kotlinx.serialization.Serializable

@Serializable
data class Offering(
    var _id: String? = null,
    var desc: String? = null,
    var title: String? = null
) : AndroidParcel, FeedObjectInterface {

    override fun describeContents(): Int {
        return 0
    }


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(_id)
        parcel.writeString(desc)
        parcel.writeString(title)
    }

    class Creator : Parcelable.Creator<Offering> {
        override fun createFromParcel(parcel: Parcel): Offering {
            // Reads must match the write order _id, desc, title, or values land in the wrong
            // fields; null strings survive the round trip.
            return Offering(parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<Offering?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Offering> = Creator()
    }

}
