/*
 * Holds the seven string fields of a workbook and writes them to an Android Parcel and reads them
 * back in one fixed order.
 */
package com.network.sdk.response.unluLive

import android.os.Parcel
import android.os.Parcelable
import com.network.sdk.AndroidParcel
import kotlinx.serialization.Serializable

@Serializable
data class Workbook(
    val created_at: String,
    val desc: String,
    val id: String,
    val link: String,
    val resource_id: String,
    val resource_type: String,
    val title: String
): AndroidParcel {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the fields in declaration order, and createFromParcel reads them back by position in
     * that same order, so reordering either side silently swaps values.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(created_at)
        parcel.writeString(desc)
        parcel.writeString(id)
        parcel.writeString(link)
        parcel.writeString(resource_id)
        parcel.writeString(resource_type)
        parcel.writeString(title)
    }

    class Creator : Parcelable.Creator<Workbook> {
        override fun createFromParcel(parcel: Parcel): Workbook {
            // Arguments are read by position, matching the write order, and each !! makes a null
            // string in any slot throw instead of building a Workbook.
            return Workbook(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Workbook?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Workbook> = Creator()
    }
}
