/*
 * Holds an optional start and end time and moves them through an Android Parcel. The Creator reads
 * back exactly what writeToParcel wrote, in the same order: startTime first, then endTime.
 */
package com.network.sdk.response

import android.os.Parcel
import android.os.Parcelable
import com.network.sdk.AndroidParcel
import kotlinx.serialization.Serializable

@Serializable
class AvailableTimeSlots(var startTime: Long? = null, var endTime: Long? = null) :
    AndroidParcel {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AvailableTimeSlots> = Creator()
    }

    class Creator : Parcelable.Creator<AvailableTimeSlots> {
        // Each nullable value is preceded by a presence flag (0 = null).
        override fun createFromParcel(parcel: Parcel): AvailableTimeSlots =
            AvailableTimeSlots(
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() != 0) parcel.readLong() else null
            )

        override fun newArray(size: Int): Array<AvailableTimeSlots?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each field is written as 1 followed by its value, or as a lone 0 when null, so swapping
        // these two blocks would swap the fields when read back.
        startTime?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: parcel.writeInt(0)
        endTime?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: parcel.writeInt(0)
    }
}
