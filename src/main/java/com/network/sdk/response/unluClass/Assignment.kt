/*
 * Holds one assignment's id, title, description and submission URL, which kotlinx.serialization
 * can deserialize and Android can pass between components as a Parcel. writeToParcel writes the
 * four strings in a fixed order, and CREATOR reads them back in that same order.
 */
package com.network.sdk.response.unluClass

import android.os.Parcel
import android.os.Parcelable
import com.network.sdk.AndroidParcel
import kotlinx.serialization.Serializable

/**
 * <p/>This is a singular assignment object
 */
@Serializable
data class Assignment(
    var _id: String? = null,
    var title: String? = null,
    var desc: String? = null,
    var submit_url: String? = null
) : AndroidParcel, FeedObjectInterface {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Assignment> = object : Parcelable.Creator<Assignment> {

            // Reads must follow writeToParcel's order exactly, because Parcel values are
            // positional and reordering either side would swap fields.
            override fun createFromParcel(source: Parcel): Assignment = Assignment(
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString()
            )

            override fun newArray(size: Int): Array<Assignment?> = arrayOfNulls(size)

        }

    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(_id)
        dest.writeString(title)
        dest.writeString(desc)
        dest.writeString(submit_url)
    }

}
