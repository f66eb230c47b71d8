/*
 * Holds an optional integer type for a feed object and moves it through Android parcels.
 * writeToParcel emits a presence marker and then the value, and Creator reads the marker to decide
 * whether a second int follows.
 */
package com.network.sdk.response

import android.os.Parcel
import android.os.Parcelable
import com.network.sdk.AndroidParcel
import com.network.sdk.response.unluClass.FeedObjectInterface
import kotlinx.serialization.Serializable

@Serializable
data class AddInfo(
    var type: Int? = null
) : FeedObjectInterface, AndroidParcel {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // A leading 0/1 marker tells whether the nullable type follows
        val value = type
        if (value == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(value)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AddInfo> = Creator()
    }

    class Creator : Parcelable.Creator<AddInfo> {
        override fun createFromParcel(parcel: Parcel) =
            AddInfo(if (parcel.readInt() == 0) null else parcel.readInt())

        override fun newArray(size: Int): Array<AddInfo?> = arrayOfNulls(size)
    }
}
