/*
 * Holds the five strings of a phone registration request, for kotlinx serialization and for
 * passing through an Android Parcel. A parcel stores values by position, not by name, so
 * writeToParcel and Creator.createFromParcel must keep the same field order.
 */
package com.network.sdk.requests

import android.os.Parcel
import android.os.Parcelable
import com.network.sdk.AndroidParcel
import kotlinx.serialization.Serializable

@Serializable
data class RegisterUserWithPhoneRequest(
    var phone_number: String,
    var registrar: String,
    var name: String,
    var access_token: String,
    var uid: String,
): AndroidParcel {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeString(phone_number)
            writeString(registrar)
            writeString(name)
            writeString(access_token)
            writeString(uid)
        }
    }

    class Creator : Parcelable.Creator<RegisterUserWithPhoneRequest> {
        override fun createFromParcel(parcel: Parcel): RegisterUserWithPhoneRequest {
            // This reads the strings in write order, and each !! throws if a slot holds null.
            return RegisterUserWithPhoneRequest(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<RegisterUserWithPhoneRequest?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RegisterUserWithPhoneRequest> = Creator()
    }
}
