/*
 * Serializable attachment record that also writes itself to an Android Parcel and rebuilds from
 * one. writeToParcel and Creator.createFromParcel must handle fields in the same order, with an
 * int flag before the optional nested DocumentData.
 */
package com.network.sdk.response.unluLive

import android.os.Parcel
import android.os.Parcelable
import com.network.sdk.AndroidParcel
import kotlinx.serialization.Serializable

@Serializable
data class Content(
    var attachment_link: String? = null,
    var image_url: String? = null,
    var name: String? = null,
    var user_id: String? = null,
    var attachment_type: String? = null,
    var document_data: DocumentData? = null
) : AndroidParcel {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(attachment_link)
        parcel.writeString(image_url)
        parcel.writeString(name)
        parcel.writeString(user_id)
        parcel.writeString(attachment_type)
        // When the flag is 1, DocumentData writes its own fields right after it, so its CREATOR
        // must consume exactly what its writeToParcel produced.
        if (document_data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            document_data?.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Content> = Creator()
    }

    class Creator : Parcelable.Creator<Content> {
        override fun createFromParcel(parcel: Parcel): Content {
            // The five strings are read in write order; any reordering silently assigns values to
            // the wrong fields.
            return Content(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                // a leading 0 marks absent document data
                if (parcel.readInt() == 0) null else DocumentData.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<Content?> {
            return arrayOfNulls(size)
        }
    }
}
