package com.network.sdk.response.unluLive

import android.os.Parcel
import android.os.Parcelable
import com.network.sdk.AndroidParcel
import kotlinx.serialization.Serializable

@Serializable
data class Partner(
    var image_url: String? = null,
    var link: String? = null
) : AndroidParcel {
    companion object{
        @JvmField val CREATOR = object : Parcelable.Creator<Partner> {
            // Reads image_url then link, the same order writeToParcel writes them; changing either
            // order would swap the two fields.
            override fun createFromParcel(parcel: Parcel) = Partner(parcel.readString(), parcel.readString())
            override fun newArray(size: Int) = arrayOfNulls<Partner>(size)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            // A null string is written as null and read back as null.
            writeString(image_url)
            writeString(link)
        }
    }

    override fun describeContents() = 0
}
