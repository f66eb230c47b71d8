/*
 * Holds a document title and description that kotlinx.serialization can decode and that can cross
 * an Android Parcel: writeToParcel writes title then desc, and CREATOR reads them back in that
 * same order.
 */
package com.network.sdk.response.unluLive

import android.os.Parcel
import android.os.Parcelable
import com.network.sdk.AndroidParcel
import kotlinx.serialization.Serializable

@Serializable
data class DocumentData(
    var title: String? = null,
    var desc: String? = null
) : AndroidParcel {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DocumentData> = object : Parcelable.Creator<DocumentData> {
            override fun createFromParcel(parcel: Parcel) = DocumentData(
                parcel.readString(),
                parcel.readString()
            )

            override fun newArray(size: Int): Array<DocumentData?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int): Unit = with(parcel) {
        writeString(title)
        writeString(desc)
    }
}
