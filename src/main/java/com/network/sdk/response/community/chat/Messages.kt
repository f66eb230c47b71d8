/*
 * Carries one chat message as a serializable data class and moves it across Android parcels.
 * writeToParcel writes the fields in a fixed order, and CREATOR.createFromParcel reads them back
 * in that same order, so any added or reordered field must change both sides together. Nested
 * users, mentions and attachments are written and read by their own parcel code.
 */
package com.network.sdk.response.community.chat

import android.os.Parcel
import android.os.Parcelable
import com.network.sdk.AndroidParcel
import com.network.sdk.response.community.Attachment
import com.network.sdk.response.community.MentionedUsers
import com.network.sdk.response.community.User
import kotlinx.serialization.Serializable

@Serializable
data class Messages(
    var body: String? = null,
    var created_at: String? = null,
    var id: String? = null,
    var mentioned_users: List<MentionedUsers>? = null,
    var type: Int? = null,
    var user: User? = null,
    var attachment: Attachment? = null,

    var user_id: String? = null,
    var temp_id: String? = null,
) : AndroidParcel {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Messages> {
            override fun newArray(size: Int): Array<Messages?>  = arrayOfNulls(size)

            // Nullable list and object fields are preceded by a presence flag (0 = null).
            override fun createFromParcel(p: Parcel) = Messages(
                    body = p.readString(),
                    created_at = p.readString(),
                    id = p.readString(),
                    mentioned_users = if (p.readInt() == 0) null else List(p.readInt()) { MentionedUsers.CREATOR.createFromParcel(p) },
                    type = if (p.readInt() == 0) null else p.readInt(),
                    user = if (p.readInt() == 0) null else User.CREATOR.createFromParcel(p),
                    attachment = if (p.readInt() == 0) null else Attachment.CREATOR.createFromParcel(p),
                    user_id = p.readString(),
                    temp_id = p.readString(),
                )
        }
    }
    override fun describeContents() = 0

    override fun writeToParcel(
        p: Parcel,
        flags: Int,
    ) = p.run {
        writeString(body)
        writeString(created_at)
        writeString(id)
        // A present list is written as flag 1, then its size, then each element. The reader builds
        // a List of that size by calling MentionedUsers.CREATOR once per element, so two mentions
        // give 1, 2, mention, mention.
        if (mentioned_users == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(mentioned_users!!.size)
            mentioned_users!!.forEach { it.writeToParcel(p, flags) }
        }
        // writeInt cannot encode null, so type also gets a flag: a type of 3 is written as 1, 3,
        // and a null type as a single 0.
        if (type == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(type!!)
        }
        if (user == null) {
            writeInt(0)
        } else {
            writeInt(1)
            user!!.writeToParcel(p, flags)
        }
        if (attachment == null) {
            writeInt(0)
        } else {
            writeInt(1)
            attachment!!.writeToParcel(p, flags)
        }
        // These two strings come last to match the final two reads in createFromParcel.
        writeString(user_id)
        writeString(temp_id)
    }
}
