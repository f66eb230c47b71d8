/*
 * Pairs an optional date with an optional list of AvailableTimeSlots, which comes from the JSON
 * key slots, and carries both through Parcels. The layout is a flag and a Long for the date, then
 * a flag, the list size and each slot in AvailableTimeSlots' own layout. The constructor reads
 * exactly this sequence, so any change to a slot's layout must be matched in both classes.
 */
package com.solnolix.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

class CallAvailability(
    val date: Long?,
    @Json(name = "slots")
    val list: List<AvailableTimeSlots>?,
) : Parcelable {
    // Nullable values are preceded by a presence flag; the list also by its size
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else {
            // For example, a two-slot list is read as flag 1, size 2, then two slot records; an
            // empty list has size 0, unlike a null list, which is flag 0.
            val size = parcel.readInt()
            ArrayList<AvailableTimeSlots>(size).apply {
                repeat(size) {
                    add(AvailableTimeSlots.CREATOR.createFromParcel(parcel))
                }
            }
        }) {
    }


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            if (date == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeLong(date)
            }
            if (list == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(list.size)
                // Each slot appends its own flags and values to this same parcel, in list order.
                list.forEach { it.writeToParcel(this, flags) }
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<CallAvailability> {
        override fun createFromParcel(parcel: Parcel): CallAvailability {
            return CallAvailability(parcel)
        }

        override fun newArray(size: Int): Array<CallAvailability?> {
            return arrayOfNulls(size)
        }
    }


}
