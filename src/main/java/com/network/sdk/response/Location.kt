/*
 * Carries an optional altitude, latitude, longitude and name that is serializable and can pass
 * through an Android Parcel. writeToParcel puts a presence int before each nullable number, and
 * CREATOR reads each flag and then its value in that same order.
 */
package com.network.sdk.response

import android.os.Parcel
import android.os.Parcelable
import com.network.sdk.AndroidParcel
import kotlinx.serialization.Serializable

@Serializable
data class Location(
    var altitude: Int? = null,
    var lat: Double? = null,
    var lon: Double? = null,
    var name: String? = null
): AndroidParcel{
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each nullable number is preceded by a presence flag: 0 for null, 1 for a value
        altitude?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)

        lat?.let {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: parcel.writeInt(0)

        lon?.let {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: parcel.writeInt(0)

        // writeString already round-trips null, so name needs no presence flag.
        parcel.writeString(this.name)
    }

    override fun describeContents() = 0
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Location> = object : Parcelable.Creator<Location> {
            // A nonzero flag means a value follows. For example, a null altitude and a lat of 1.5
            // are written as 0, then 1 and 1.5, and are read back as null and 1.5.
            override fun createFromParcel(source: Parcel) = Location(
                if (source.readInt() != 0) source.readInt() else null,
                if (source.readInt() != 0) source.readDouble() else null,
                if (source.readInt() != 0) source.readDouble() else null,
                source.readString()
            )
            override fun newArray(size: Int): Array<Location?> = arrayOfNulls(size)
        }
    }
}
