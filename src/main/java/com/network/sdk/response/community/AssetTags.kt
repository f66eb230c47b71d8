/*
 * Holds three string tags that kotlinx serialization can encode and Android can pass in a Parcel;
 * writeToParcel writes alias, id and uid in that order, and CREATOR reads them back in the same
 * order.
 */
package com.network.sdk.response.community

import android.os.Parcel
import android.os.Parcelable
import com.network.sdk.AndroidParcel
import kotlinx.serialization.Serializable

@Serializable
data class AssetTags(
    var alias: String,
    var id: String,
    var uid: String
):AndroidParcel{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Parcel data is read back by position, so this order must match createFromParcel.
        parcel.writeString(alias)
        parcel.writeString(id)
        parcel.writeString(uid)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AssetTags> = object : Parcelable.Creator<AssetTags> {
            override fun createFromParcel(parcel: Parcel): AssetTags {
                // Arguments follow the write order; each !! throws if readString returns null.
                return AssetTags(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<AssetTags?> {
                return arrayOfNulls(size)
            }
        }
    }
}
