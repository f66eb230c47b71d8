/*
 * Permissions holds seven optional Status values, one per community permission, and can go through
 * both kotlinx serialization and Android parceling. writeToParcel writes each field in declaration
 * order as an int flag (0 for null, 1 for present), followed by that Status's own parcel data when
 * present. Creator reads the fields back in the same order, so any change to the field list must
 * be made in both places. CREATOR is published as a static field through @JvmField, as Android's
 * Parcelable contract requires.
 */
package com.network.sdk.response.community

import android.os.Parcel
import android.os.Parcelable
import com.network.sdk.AndroidParcel
import kotlinx.serialization.Serializable

@Serializable
data class Permissions(
    var create_comments: Status? = null,
    var manage_members: Status? = null,
    var create_likes: Status? = null,
    var manage_moderators: Status? = null,
    var view_items: Status? = null,
    var create_items: Status? = null,
    var manage_items: Status? = null
) : AndroidParcel {

    /**
     * Returns 0 because no file descriptors or other special objects are written.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // For example, with create_comments null and manage_members set, the parcel holds 0, then
        // 1, then manage_members' Status data.
        if (create_comments == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The !! is needed because Kotlin won't smart-cast a mutable var property after the
            // null check.
            create_comments!!.writeToParcel(parcel, flags)
        }
        if (manage_members == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            manage_members!!.writeToParcel(parcel, flags)
        }
        if (create_likes == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            create_likes!!.writeToParcel(parcel, flags)
        }
        if (manage_moderators == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            manage_moderators!!.writeToParcel(parcel, flags)
        }
        if (view_items == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            view_items!!.writeToParcel(parcel, flags)
        }
        if (create_items == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            create_items!!.writeToParcel(parcel, flags)
        }
        if (manage_items == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            manage_items!!.writeToParcel(parcel, flags)
        }
    }

    class Creator : Parcelable.Creator<Permissions> {
        /**
         * Each read consumes the flag first and reads a Status only if the flag is nonzero;
         * reordering these would misread later fields.
         */
        override fun createFromParcel(parcel: Parcel) = Permissions(
            create_comments = if (parcel.readInt() == 0) null else Status.CREATOR.createFromParcel(parcel),
            manage_members = if (parcel.readInt() == 0) null else Status.CREATOR.createFromParcel(parcel),
            create_likes = if (parcel.readInt() == 0) null else Status.CREATOR.createFromParcel(parcel),
            manage_moderators = if (parcel.readInt() == 0) null else Status.CREATOR.createFromParcel(parcel),
            view_items = if (parcel.readInt() == 0) null else Status.CREATOR.createFromParcel(parcel),
            create_items = if (parcel.readInt() == 0) null else Status.CREATOR.createFromParcel(parcel),
            manage_items = if (parcel.readInt() != 0) Status.CREATOR.createFromParcel(parcel) else null
        )

        override fun newArray(size: Int): Array<Permissions?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Permissions> = Creator()
    }
}
