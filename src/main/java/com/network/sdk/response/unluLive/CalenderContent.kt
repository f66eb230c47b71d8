/*
 * Holds an optional list of Data plus a type string, serializable by kotlinx.serialization and
 * passable through an Android Parcel. writeToParcel and CREATOR must use the same order: presence
 * int, size, each Data, then type. Data elements go through their own writeToParcel and
 * Data.CREATOR, so those must match as well.
 */
package com.network.sdk.response.unluLive

import android.os.Parcel
import android.os.Parcelable
import com.network.sdk.AndroidParcel
import kotlinx.serialization.Serializable

@Serializable
data class CalenderContent(
    var data: List<Data>? = null,
    var type: String? = null
) : AndroidParcel {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Copying the mutable property into a local lets the null check smart-cast and keeps one
        // list for the size and the loop.
        val data = data
        // Presence flag, then size and each element
        if (data == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(data.size)
            for (item in data) {
                item.writeToParcel(dest, flags)
            }
        }
        dest.writeString(type)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CalenderContent> =
            object : Parcelable.Creator<CalenderContent> {
                override fun createFromParcel(parcel: Parcel): CalenderContent {
                    val list: ArrayList<Data>?
                    if (parcel.readInt() == 0) {
                        list = null
                    } else {
                        val size = parcel.readInt()
                        list = ArrayList(size)
                        for (i in 0 until size) {
                            list.add(Data.CREATOR.createFromParcel(parcel))
                        }
                    }
                    // Read last because writeToParcel writes type after the list.
                    val type = parcel.readString()
                    return CalenderContent(list, type)
                }

                override fun newArray(size: Int): Array<CalenderContent?> =
                    arrayOfNulls(size)
            }
    }
}
