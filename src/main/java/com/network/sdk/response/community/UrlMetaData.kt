package com.network.sdk.response.community

import android.os.Parcel
import android.os.Parcelable
import com.network.sdk.AndroidParcel
import kotlinx.serialization.Serializable

/**
 * Link preview data of an attachment: the image, title and description the link previews show, and the URL a tap
 * opens.
 */
@Serializable
class UrlMetaData(
    val url: String? = null,
    val title: String? = null,
    val description: String? = null,
    val image: String? = null
) : AndroidParcel {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UrlMetaData> = object : Parcelable.Creator<UrlMetaData> {
            override fun createFromParcel(parcel: Parcel) =
                UrlMetaData(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString())
            override fun newArray(size: Int): Array<UrlMetaData?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(image)
    }
}
