/*
 * Holds an optional user record that can be decoded with kotlinx serialization or written to and
 * rebuilt from an Android Parcel. writeToParcel and CREATOR.createFromParcel must handle the six
 * fields in the same order, or values shift into the wrong properties.
 */
package com.network.sdk.response.unluLive

import android.os.Parcel
import android.os.Parcelable

import com.network.sdk.AndroidParcel

import kotlinx.serialization.Serializable

@Serializable
data class User(
    val e_verified: Boolean? = null,
    val email: String? = null,
    val id: String? = null,
    val m_verified: Boolean? = null,
    val name: String? = null,
    val phone_number: String? = null
): AndroidParcel {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A nullable Boolean becomes a presence flag, then its value: true writes 1,1, false
        // writes 1,0 and null writes a single 0.
        if (e_verified == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (e_verified) 1 else 0)
        }
        parcel.writeString(email)
        parcel.writeString(id)
        if (m_verified == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (m_verified) 1 else 0)
        }
        parcel.writeString(name)
        parcel.writeString(phone_number)
    }

    companion object{
        @JvmField
        val CREATOR = object : Parcelable.Creator<User> {
            override fun createFromParcel(parcel: Parcel): User {
                // Kotlin evaluates arguments left to right, matching the write order, and the
                // second readInt runs only after a non-zero flag.
                return User(
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<User?> {
                return arrayOfNulls(size)
            }
        }
    }
}
