/*
 * Holds a community user's profile fields, serializable with kotlinx and passable between Android
 * components as a Parcel. writeToParcel writes the seven fields in declaration order and Creator
 * reads them back positionally, so any added or reordered field must change in both places.
 */
package com.network.sdk.response.community

import android.os.Parcel
import android.os.Parcelable
import com.network.sdk.AndroidParcel
import com.network.sdk.response.unluClass.FeedObjectInterface
import kotlinx.serialization.Serializable

@Serializable

public data class User (
    var id: String? = null,
    var full_name: String? = null,
    var profile_pic: String? = null,
    var username: String? = null,
    var mini_about: String? = null,
    var labels: List<String>? = null,
    var about: String? = null
): AndroidParcel, FeedObjectInterface  {

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(full_name)
        parcel.writeString(profile_pic)
        parcel.writeString(username)
        parcel.writeString(mini_about)
        // A null labels list survives the round trip as null, because createStringArrayList reads
        // the list written here.
        parcel.writeStringList(labels)
        parcel.writeString(about)

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<User> = Creator()
    }

    class Creator : Parcelable.Creator<User> {
        override fun createFromParcel(parcel: Parcel): User {
            return User(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.createStringArrayList(),
                parcel.readString()
            )
        }

        /**
         * Elements start null and are filled by the caller.
         */
        override fun newArray(size: Int): Array<User?> {
            return arrayOfNulls(size)
        }
    }
}
