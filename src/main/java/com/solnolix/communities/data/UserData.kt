/*
 * Wraps a User with a mutable selected flag and a progress value, default 1, and makes the whole
 * Parcelable so it can travel in a Bundle; writeToParcel and createFromParcel must keep the same
 * field order.
 */
package com.solnolix.communities.data

import android.os.Parcel
import android.os.Parcelable
import com.network.sdk.response.community.User

class UserData(
    var user: User,
    var isSelected: Boolean = false,
    var progress: Int = 1,
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<UserData> {
        override fun createFromParcel(parcel: Parcel): UserData {
            return UserData(
                parcel.readParcelable(UserData::class.java.classLoader)!!,
                parcel.readInt() != 0,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<UserData?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        parcel.writeParcelable(user, flags)
        // The Boolean is stored as 1 or 0 and read back as true for any nonzero int.
        parcel.writeInt(if (isSelected) 1 else 0)
        parcel.writeInt(progress)
    }
}
