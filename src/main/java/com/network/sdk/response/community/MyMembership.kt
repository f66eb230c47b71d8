/*
 * Carries a user's membership record, decoded through kotlinx serialization and passed between
 * Android components in a Parcel. writeToParcel emits the fields in a fixed order and Creator
 * reads them back in that same order, so the two must change together; nested permissions go
 * through MyPermissions' own writer and CREATOR.
 */
package com.network.sdk.response.community

import android.os.Parcel
import android.os.Parcelable
import com.network.sdk.AndroidParcel
import kotlinx.serialization.Serializable

@Serializable
data class MyMembership(
    var joined_at: String? = null,
    var muted: Boolean? = null,
    var permissions: MyPermissions? = null,
    var status: Int? = null,
    var user_id: String? = null
) : AndroidParcel {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(joined_at)
        // Nullable values are written as a presence flag followed by the value
        val muted = this.muted
        if (muted == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // A boolean is stored as an int; the reader treats any nonzero value as true.
            parcel.writeInt(if (muted) 1 else 0)
        }
        val permissions = this.permissions
        if (permissions == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Permissions are written inline, so the reader must call MyPermissions.CREATOR at
            // exactly this position.
            permissions.writeToParcel(parcel, flags)
        }
        val status = this.status
        if (status == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(status)
        }
        parcel.writeString(user_id)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android's Parcelable lookup needs.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<MyMembership> = Creator()
    }

    class Creator : Parcelable.Creator<MyMembership> {
        override fun createFromParcel(parcel: Parcel): MyMembership {
            // For example, muted = false writes 1 then 0 and reads back as false, while a null
            // muted writes a single 0 and uses only one int.
            return MyMembership(
                parcel.readString(),
                when (parcel.readInt()) {
                    0 -> null
                    else -> parcel.readInt() != 0
                },
                when (parcel.readInt()) {
                    0 -> null
                    else -> MyPermissions.CREATOR.createFromParcel(parcel)
                },
                when (parcel.readInt()) {
                    0 -> null
                    else -> parcel.readInt()
                },
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<MyMembership?> {
            return arrayOfNulls(size)
        }
    }
}
