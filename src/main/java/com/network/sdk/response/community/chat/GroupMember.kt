/*
 * Holds one chat group member's join time, user id, user and admin permissions, serializable by
 * kotlinx and flattened into an Android Parcel. writeToParcel and CREATOR must keep one field
 * order: two strings, then a 0/1 presence flag before each nested object.
 */
package com.network.sdk.response.community.chat

import android.os.Parcel
import android.os.Parcelable

import com.network.sdk.AndroidParcel
import com.network.sdk.response.community.User

import kotlinx.serialization.Serializable

@Serializable
data class GroupMember(
    var joined_at: String? = null,
    var user_id: String? = null,
    var user: User? = null,
    val permissions: ChatAdminPermissions? = null
) : AndroidParcel {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeString(joined_at)
            writeString(user_id)
            // A 0 flag marks a null user so the reader skips User.CREATOR; 1 means the user's own
            // fields follow directly.
            if (user == null) {
                writeInt(0)
            } else {
                writeInt(1)
                user?.writeToParcel(dest, flags)
            }
            if (permissions == null) {
                writeInt(0)
            } else {
                writeInt(1)
                permissions.writeToParcel(dest, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GroupMember> = object : Parcelable.Creator<GroupMember> {
            override fun createFromParcel(source: Parcel): GroupMember {
                // Reads in exactly the order writeToParcel wrote, e.g. flags 1 then 0 yield a
                // parsed User and null permissions.
                return GroupMember(
                    source.readString(),
                    source.readString(),
                    if (source.readInt() == 0) null else User.CREATOR.createFromParcel(source),
                    if (source.readInt() == 0) null else ChatAdminPermissions.CREATOR.createFromParcel(source)
                )
            }

            override fun newArray(size: Int): Array<GroupMember?> {
                return arrayOfNulls(size)
            }
        }
    }
}
