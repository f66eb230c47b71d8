/*
 * Wraps an optional Order so it can be serialized with kotlinx.serialization and passed through an
 * Android Parcel.
 */
package com.network.sdk.response

import android.os.Parcel
import android.os.Parcelable
import com.network.sdk.AndroidParcel
import kotlinx.serialization.Serializable

@Serializable
data class Extra(
    val order: Order? = null
) : AndroidParcel {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading flag marks whether an order follows
        if (order == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The order's own fields follow the flag directly, written with the same flags value.
            order.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Extra> {
        override fun createFromParcel(parcel: Parcel): Extra {
            // A zero flag gives null without reading further; any other value hands the rest of
            // the parcel to Order.CREATOR, which must read exactly what Order.writeToParcel wrote.
            return Extra(if (parcel.readInt() == 0) null else Order.CREATOR.createFromParcel(parcel))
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
