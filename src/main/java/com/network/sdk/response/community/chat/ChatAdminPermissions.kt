/*
 * Carries four optional chat admin permission flags that kotlinx.serialization can serialize and
 * that can be written to an Android Parcel. writeToParcel and Creator.createFromParcel must handle
 * the fields in the same order, or the flags are read back into the wrong properties.
 */
package com.network.sdk.response.community.chat

import android.os.Parcel
import android.os.Parcelable
import com.network.sdk.AndroidParcel
import kotlinx.serialization.Serializable

@Serializable
data class ChatAdminPermissions(
    val create_items: Boolean? = null,
    val manage_items: Boolean? = null,
    val manage_members: Boolean? = null,
    val manage_moderators: Boolean? = null
): AndroidParcel {
    override fun describeContents(): Int {
        return 0
    }

    // Each flag is written as a presence marker (0 = null, 1 = set) followed by its value.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // For example, true writes 1 then 1, false writes 1 then 0, and null writes only a single
        // 0.
        create_items?.let { parcel.writeInt(1); parcel.writeInt(if (it) 1 else 0) } ?: run { parcel.writeInt(0) }
        manage_items?.let { parcel.writeInt(1); parcel.writeInt(if (it) 1 else 0) } ?: run { parcel.writeInt(0) }
        manage_members?.let { parcel.writeInt(1); parcel.writeInt(if (it) 1 else 0) } ?: run { parcel.writeInt(0) }
        manage_moderators?.let { parcel.writeInt(1); parcel.writeInt(if (it) 1 else 0) } ?: run { parcel.writeInt(0) }
    }

    class Creator : Parcelable.Creator<ChatAdminPermissions> {
        override fun createFromParcel(parcel: Parcel): ChatAdminPermissions {
            // Kotlin evaluates the arguments in the order written, so each marker is read before
            // its value; after a null flag, the next int is the following flag's marker.
            return ChatAdminPermissions(
                create_items = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                manage_items = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                manage_members = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                manage_moderators = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<ChatAdminPermissions?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChatAdminPermissions> = Creator()
    }
}
