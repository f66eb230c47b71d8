/*
 * Carries a nullable guest flag and a nullable Registration, decoded by kotlinx.serialization and
 * passed between Android components through a Parcel. writeToParcel and CREATOR.createFromParcel
 * must stay symmetric: each field is written as an int presence marker followed by its value, in
 * the same order both ways.
 */
package com.network.sdk.response.Contest

import android.os.Parcel
import android.os.Parcelable

import com.network.sdk.AndroidParcel

import kotlinx.serialization.Serializable

@Serializable
data class RegistrationResp(
    var is_guest: Boolean? = null,
    var registration: Registration? = null,
) : AndroidParcel {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A 0 marker alone stands for null; for example, is_guest = true writes 1 and then 1.
        if (is_guest == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (is_guest!!) 1 else 0)
        }
        if (registration == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            registration!!.writeToParcel(parcel, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RegistrationResp> {
            override fun createFromParcel(parcel: Parcel): RegistrationResp {
                // Reads follow the write order exactly; a marker of 0 skips reading that field's
                // value and yields null.
                return RegistrationResp(
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else Registration.CREATOR.createFromParcel(
                        parcel
                    )
                )
            }

            override fun newArray(size: Int): Array<RegistrationResp?> {
                return arrayOfNulls(size)
            }
        }
    }
}
