/*
 * Holds one chat group's fields and converts them to and from an Android Parcel so the object can
 * be passed wherever a Parcelable is required. writeToParcel emits the values in a fixed order and
 * Creator.createFromParcel reads them back in that same order, so the two methods must always be
 * edited together. Nested objects are written with writeParcelable and read back with
 * readParcelable using this class's class loader.
 */
package com.solnolix.communities.ui.chat.share_to_chat

import android.os.Parcel
import android.os.Parcelable
import com.network.sdk.response.community.Permissions
import com.network.sdk.response.community.User
import com.network.sdk.response.community.chat.MyMembership
import com.network.sdk.response.community.chat.OtherUser

/**
 * Every field is mutable and defaults to null except progress, which is non-null and defaults to
 * 1, so progress is written without a presence flag.
 */
data class ChatGroup(
    var id: String?= null,
    var is_private: Boolean?= null,
    var description: String?= null,
    var type: Int?= null,
    var title: String?= null,
    var items_count: Int?= null,
    var user_id: String?= null,
    var sub_type: Int?= null,
    var my_membership: MyMembership?= null,
    var permissions: Permissions?= null,
    var members_count: Int?= null,
    var user: User?= null,
    var slug: String?= null,
    var created_at: String?= null,
    var other_user: OtherUser?= null,
    var unread_count: Int?= null,
    var progress: Int = 1,
): Parcelable {

    // Nullable values are preceded by a presence flag: 0 for null, 1 followed by the value.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        // For example, is_private = false writes 1 then 0, while null writes only 0.
        is_private?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
        parcel.writeString(description)
        type?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(title)
        items_count?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(user_id)
        sub_type?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        // Nullable Parcelables need no flag, because writeParcelable records a null itself and
        // readParcelable returns null for it.
        parcel.writeParcelable(my_membership, flags)
        parcel.writeParcelable(permissions, flags)
        members_count?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        parcel.writeParcelable(user, flags)
        parcel.writeString(slug)
        parcel.writeString(created_at)
        parcel.writeParcelable(other_user, flags)
        unread_count?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        parcel.writeInt(progress)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ChatGroup> {
        override fun createFromParcel(parcel: Parcel): ChatGroup {
            // Kotlin evaluates named arguments in the order they are written, so this list must
            // match the write order exactly; moving one line shifts every later read. For each
            // flagged field, the first readInt is the flag, and a second readInt supplies the
            // value only when the flag is non-zero.
            return ChatGroup(
                id = parcel.readString(),
                is_private = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                description = parcel.readString(),
                type = if (parcel.readInt() == 0) null else parcel.readInt(),
                title = parcel.readString(),
                items_count = if (parcel.readInt() == 0) null else parcel.readInt(),
                user_id = parcel.readString(),
                sub_type = if (parcel.readInt() == 0) null else parcel.readInt(),
                my_membership = parcel.readParcelable(ChatGroup::class.java.classLoader),
                permissions = parcel.readParcelable(ChatGroup::class.java.classLoader),
                members_count = if (parcel.readInt() == 0) null else parcel.readInt(),
                user = parcel.readParcelable(ChatGroup::class.java.classLoader),
                slug = parcel.readString(),
                created_at = parcel.readString(),
                other_user = parcel.readParcelable(ChatGroup::class.java.classLoader),
                unread_count = if (parcel.readInt() == 0) null else parcel.readInt(),
                progress = parcel.readInt(),
            )
        }

        override fun newArray(size: Int): Array<ChatGroup?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChatGroup> = Creator()
    }
}
