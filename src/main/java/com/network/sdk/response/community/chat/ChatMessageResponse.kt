/*
 * Holds an optional chat group, an optional list of messages and an optional single message,
 * readable through kotlinx.serialization and passable between Android components as a Parcel.
 * writeToParcel writes the three fields in a fixed order, each behind an int presence flag, and
 * the nested Creator reads them back in that same order, so the two must change together.
 */
package com.network.sdk.response.community.chat

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

import com.network.sdk.AndroidParcel

import kotlinx.serialization.Serializable

@Serializable
data class ChatMessageResponse(
    var group: ChatGroup? = null,
    var messages:List<Messages>?=null,
    var message: Messages? = null
) : AndroidParcel {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each nullable value is preceded by a presence flag (0 = null, 1 = present)
        val group = group
        if (group == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            group.writeToParcel(parcel, flags)
        }
        val messages = messages
        if (messages == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The count comes before the elements so the reader knows how many to read; an empty
            // list writes 1 then 0 and reads back as an empty list, not null.
            parcel.writeInt(messages.size)
            for (item in messages) {
                item.writeToParcel(parcel, flags)
            }
        }
        val message = message
        if (message == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            message.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ChatMessageResponse> {
        override fun createFromParcel(parcel: Parcel): ChatMessageResponse {
            // Reads follow the exact write order: group flag, list flag, size and items, then
            // message flag.
            val group = if (parcel.readInt() == 0) null else parcelableCreator<ChatGroup>().createFromParcel(parcel)
            val list: ArrayList<Messages>?
            if (parcel.readInt() == 0) {
                list = null
            } else {
                val size = parcel.readInt()
                list = ArrayList(size)
                for (i in 0 until size) {
                    list.add(Messages.CREATOR.createFromParcel(parcel))
                }
            }
            // Any nonzero flag counts as present, which matches the 1 written by writeToParcel.
            val message = if (parcel.readInt() != 0) Messages.CREATOR.createFromParcel(parcel) else null
            return ChatMessageResponse(group, list, message)
        }

        override fun newArray(size: Int): Array<ChatMessageResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object{
        @JvmField
        val CREATOR: Parcelable.Creator<ChatMessageResponse> = Creator()
    }
}
