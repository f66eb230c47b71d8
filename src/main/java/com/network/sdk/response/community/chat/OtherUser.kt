/*
 * Holds a chat user's optional profile fields for serialization and flattens them into an Android
 * Parcel; the nested Creator rebuilds an instance by reading the same fields back in the same
 * order.
 */
package com.network.sdk.response.community.chat

import android.os.Parcel
import android.os.Parcelable
import com.network.sdk.AndroidParcel
import kotlinx.serialization.Serializable

@Serializable
data class OtherUser(
    var about: String? = null,
    var full_name: String? = null,
    var id: String? = null,
    var labels: List<String>? = null,
    var mini_about: String? = null,
    var profile_pic: String? = null,
    var username: String? = null
) : AndroidParcel {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Field order here is the wire format: createFromParcel reads positionally, so any reordering
     * must be mirrored there.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(about)
        dest.writeString(full_name)
        dest.writeString(id)
        // A null list round-trips as null through writeStringList and createStringArrayList.
        dest.writeStringList(labels)
        dest.writeString(mini_about)
        dest.writeString(profile_pic)
        dest.writeString(username)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OtherUser> = Creator()
    }

    class Creator : Parcelable.Creator<OtherUser> {
        override fun createFromParcel(parcel: Parcel): OtherUser {
            return OtherUser(parcel.readString(),parcel.readString(),parcel.readString(),parcel.createStringArrayList(),parcel.readString(),parcel.readString(),parcel.readString())
        }

        override fun newArray(size: Int): Array<OtherUser?> {
            return arrayOfNulls(size)
        }
    }
}
