/*
 * Wraps a list of LocationList entries for kotlinx.serialization and Android Parcel transport.
 * Writing puts the entry count first, then each entry through LocationList's own writeToParcel.
 * CREATOR reads the count and rebuilds that many entries with LocationList.CREATOR, so both sides
 * share one layout.
 */
package com.network.sdk.response

import android.os.Parcel
import android.os.Parcelable
import com.network.sdk.AndroidParcel
import kotlinx.serialization.Serializable
import java.util.ArrayList

@Serializable
data class Locations(
    var locations: List<LocationList>
) : AndroidParcel {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The count prefix tells the reader how many entries follow; an empty list writes only 0.
        dest.writeInt(locations.size)
        locations.forEach { it.writeToParcel(dest, flags) }
    }


    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Locations> {

            override fun createFromParcel(source: Parcel): Locations {
                val size = source.readInt()
                return Locations(
                    locations = ArrayList<LocationList>(size).apply {
                        repeat(size) { add(LocationList.CREATOR.createFromParcel(source)) }
                    }
                )
            }

            override fun newArray(size: Int): Array<Locations?> {
                return arrayOfNulls(size)
            }
        }
    }
}
