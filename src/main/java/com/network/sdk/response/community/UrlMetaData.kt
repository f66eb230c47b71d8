package com.network.sdk.response.community

import android.os.Parcel
import android.os.Parcelable
import com.network.sdk.AndroidParcel
import kotlinx.serialization.Serializable

/**
 * Link preview data of an attachment; no field of it is read.
 */
@Serializable
class UrlMetaData : AndroidParcel {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UrlMetaData> = object : Parcelable.Creator<UrlMetaData> {
            override fun createFromParcel(parcel: Parcel) = UrlMetaData()
            override fun newArray(size: Int): Array<UrlMetaData?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {}
}
