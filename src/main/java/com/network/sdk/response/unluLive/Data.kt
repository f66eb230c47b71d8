/*
 * Carries a content text, title and image URL, serializable with kotlinx.serialization and
 * parcelable for Android. writeToParcel writes the three strings in order, and Creator reads them
 * back in that same order.
 */
package com.network.sdk.response.unluLive

import android.os.Parcel
import android.os.Parcelable

import com.network.sdk.AndroidParcel

import kotlinx.serialization.Serializable

@Serializable
data class Data(
    var content :String?=null,
    var title :String?=null,
    var image_url : String?=null
) : AndroidParcel {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(content)
        parcel.writeString(title)
        parcel.writeString(image_url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Data> = Creator()
    }

    class Creator : Parcelable.Creator<Data> {
        override fun createFromParcel(parcel: Parcel): Data {
            // Positional reads must mirror the write order. Swapping them would put the title into
            // content.
            return Data(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Data?> {
            return arrayOfNulls(size)
        }
    }

}
