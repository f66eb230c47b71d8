/*
 * Holds one location's numeric id and name for kotlinx.serialization and Android Parcel transport.
 * writeToParcel writes id then name, and CREATOR reads them back in that same order, so both sides
 * must change together.
 */
package com.network.sdk.response

import android.os.Parcel
import android.os.Parcelable
import com.network.sdk.AndroidParcel
import kotlinx.serialization.Serializable

@Serializable
data class LocationList(
    var id: Int,
    var name: String,
) : AndroidParcel {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<LocationList> {

            override fun createFromParcel(source: Parcel): LocationList {
                // readString() returns a nullable value, so the !! throws if a null name is read
                // from the parcel.
                return LocationList(
                    id = source.readInt(),
                    name = source.readString()!!
                )
            }

            override fun newArray(size: Int): Array<LocationList?> {
                return arrayOfNulls(size)
            }
        }
    }
}
