/*
 * Holds a nullable integer status that can be serialized or sent through an Android Parcel, where
 * writeToParcel and createFromParcel must use the same flag-then-value order.
 */
package com.network.sdk.response.community

import android.os.Parcel
import android.os.Parcelable
import com.network.sdk.AndroidParcel
import kotlinx.serialization.Serializable

@Serializable
data class Status(
    var status: Int? = null
) : AndroidParcel {
    // A null status is written as a single 0; otherwise a 1 flag followed by the value.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The let block writes the 1 flag itself and returns the value for the outer writeInt, so
        // the flag always lands before the value.
        parcel.writeInt(this.status.let {
            if (it != null) {
                parcel.writeInt(1); it
            } else {
                0
            }
        })
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Status> {
        override fun createFromParcel(parcel: Parcel): Status {
            // The value is read only after a nonzero flag, so parcel data 1, 7 gives status 7 and
            // 0 gives null.
            return Status(
                status = if (parcel.readInt() != 0) parcel.readInt() else null
            )
        }

        override fun newArray(size: Int): Array<Status?> {
            return arrayOfNulls<Status?>(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Status> = Creator()
    }
}
