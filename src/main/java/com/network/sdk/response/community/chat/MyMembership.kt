/*
 * Holds the current user's membership in a chat, deserialized with kotlinx.serialization and
 * passed between Android components as a Parcel. writeToParcel writes the fields in a fixed order,
 * and CREATOR.createFromParcel reads them back in that same order. Any field that is added,
 * removed or reordered must change on both sides together.
 */
package com.network.sdk.response.community.chat

import android.os.Parcel
import android.os.Parcelable
import com.network.sdk.AndroidParcel
import kotlinx.serialization.Serializable

@Serializable
data class MyMembership (
    var joined_at: String? = null,
    var user_id: String? = null,
    var muted: Boolean? = null,
    var status: Int? = null,
    var permissions: ChatAdminPermissions? = null
): AndroidParcel {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MyMembership> = object : Parcelable.Creator<MyMembership> {

            override fun createFromParcel(parcel: Parcel): MyMembership {
                return MyMembership(
                    joined_at = parcel.readString(),
                    user_id = parcel.readString(),
                    muted = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    status = if (parcel.readInt() == 0) null else parcel.readInt(),
                    permissions = if (parcel.readInt() == 0) null else ChatAdminPermissions.CREATOR.createFromParcel(parcel),
                )
            }

            override fun newArray(size: Int): Array<MyMembership?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(joined_at)
        parcel.writeString(user_id)
        if (muted == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // A Boolean is sent as an int: muted = false writes 1 then 0, and the reader turns
            // that 0 back into false through != 0.
            parcel.writeInt(if (muted!!) 1 else 0)
        }

        if (status == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(status!!)
        }

        if (permissions == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            permissions?.writeToParcel(parcel,flags)
        }
    }
}
