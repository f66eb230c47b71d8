/*
 * Pairs a nullable id and name. It can be serialized with kotlinx.serialization, sent through
 * Android Parcels, and used wherever a FeedObjectInterface is expected. writeToParcel writes id
 * then name, and the Creator reads them back in that order.
 */
package com.network.sdk.response.community

import android.os.Parcel
import android.os.Parcelable
import com.network.sdk.AndroidParcel
import com.network.sdk.response.unluClass.FeedObjectInterface
import kotlinx.serialization.Serializable

@Serializable
data class FieldData(
    var id:String? = null,
    var name:String? = null,
): AndroidParcel, FeedObjectInterface {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FieldData> = Creator()
    }

    class Creator : Parcelable.Creator<FieldData> {
        override fun createFromParcel(parcel: Parcel): FieldData {
            // The first string read becomes id and the second becomes name; changing the order
            // here or in writeToParcel alone silently swaps the two fields.
            return FieldData(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<FieldData?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(name)
    }
}
