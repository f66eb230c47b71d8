/*
 * Holds an optional old and new password, for kotlinx serialization and for passing through an
 * Android Parcel. Both fields are nullable, so nulls are written and read back unchanged.
 */
package com.network.sdk.requests

import android.os.Parcel
import android.os.Parcelable
import com.network.sdk.AndroidParcel
import kotlinx.serialization.Serializable

@Serializable
data class UpdatePasswordRequest(
    val old_password: String?,
    val new_password: String?,
):
    AndroidParcel {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeString(old_password)
            writeString(new_password)
        }
    }

    class Creator : Parcelable.Creator<UpdatePasswordRequest> {
        override fun createFromParcel(parcel: Parcel): UpdatePasswordRequest {
            // This reads old_password first, then new_password, which must match the order
            // writeToParcel uses.
            return UpdatePasswordRequest(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<UpdatePasswordRequest?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UpdatePasswordRequest> = Creator()
    }
}
