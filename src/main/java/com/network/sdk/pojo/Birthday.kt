/*
 * Holds a date as three plain ints that kotlinx.serialization can encode and that can travel
 * through an Android Parcel. writeToParcel writes day, month and year in that order, and CREATOR
 * reads them back in the same order, so both sides must change together.
 */
package com.network.sdk.pojo

import android.os.Parcel
import android.os.Parcelable
import com.network.sdk.AndroidParcel
import kotlinx.serialization.Serializable

@Serializable
data class Birthday(
    val day: Int,
    val month: Int,
    val year: Int
): AndroidParcel {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Birthday> {
            override fun createFromParcel(parcel: Parcel): Birthday {
                return Birthday(
                    day = parcel.readInt(),
                    month = parcel.readInt(),
                    year = parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<Birthday?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Returns 0 because the parcel carries only ints and no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeInt(day)
            writeInt(month)
            writeInt(year)
        }
    }
}
