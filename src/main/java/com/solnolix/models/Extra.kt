/*
 * Wraps an optional Order and moves it through an Android Parcel, using a presence flag so that a
 * null Order survives the round trip.
 */
package com.solnolix.models

import android.os.Parcel
import android.os.Parcelable

data class Extra(
    val order: Order? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The 0/1 flag comes first so the reader knows whether Order data follows. A null order
        // writes only the flag.
        if(order==null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            order.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Extra> {
        override fun createFromParcel(parcel: Parcel): Extra {
            return Extra(
                if (parcel.readInt() == 0) null
                else Order.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<Extra?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Extra> = Creator()
    }
}
