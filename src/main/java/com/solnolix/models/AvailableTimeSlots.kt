/*
 * Holds an optional start time and end time as Longs and carries them through Android Parcels.
 * writeToParcel and the Parcel constructor must stay in step. Each field is written as an Int
 * flag, 0 for absent and 1 for present, followed by a Long only when present, and start comes
 * before end. CREATOR builds instances through that constructor.
 */
package com.solnolix.models

import android.os.Parcel
import android.os.Parcelable

class AvailableTimeSlots(
    val startTime: Long?,
    val endTime : Long?,
): Parcelable {
    // Each nullable value is written as a presence flag followed by the value
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        ) {
    }


    /**
     * Zero declares no file descriptors in the written data.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            if (startTime == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeLong(startTime)
            }
            if (endTime == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeLong(endTime)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<AvailableTimeSlots> {
        override fun createFromParcel(parcel: Parcel): AvailableTimeSlots {
            return AvailableTimeSlots(parcel)
        }

        override fun newArray(size: Int): Array<AvailableTimeSlots?> {
            return arrayOfNulls(size)
        }
    }
}
