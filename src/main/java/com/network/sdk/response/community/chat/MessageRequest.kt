/*
 * Carries a chat message body with an optional single attachment, an attachment list and mentioned
 * users, and can be serialized and parceled. writeToParcel writes the fields in a fixed order,
 * putting a 0/1 presence flag before each nullable object or list. The Creator must read them back
 * in exactly that order, or every later value is misread.
 */
package com.network.sdk.response.community.chat

import android.os.Parcel
import android.os.Parcelable
import com.network.sdk.AndroidParcel
import com.network.sdk.response.community.Attachment
import com.network.sdk.response.community.MentionedUsers
import kotlinx.serialization.Serializable

@Serializable
data class MessageRequest(
    var body: String? = null,
    var attachment: Attachment? = null,
    var attachments: List<Attachment>? = null,
    var mentioned_users: List<MentionedUsers>? = null
): AndroidParcel
{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(body)
        // A 0 flag means null. A 1 means the attachment's own parceled fields follow, and
        // Attachment.CREATOR reads them back.
        if(attachment == null)parcel.writeInt(0) else {
            parcel.writeInt(1)
            attachment!!.writeToParcel(parcel,flags)
        }
        if(attachments == null)parcel.writeInt(0) else
        {
            parcel.writeInt(1)
            // element count precedes the elements
            parcel.writeInt(attachments!!.size)
            attachments!!.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        if(mentioned_users == null)parcel.writeInt(0) else
        {
            parcel.writeInt(1)
            // The layout is flag 1, then the count, then each element; for example, two users are
            // written as 1, 2, user, user.
            parcel.writeInt(mentioned_users!!.size)
            mentioned_users!!.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
    }

    class Creator : Parcelable.Creator<MessageRequest> {
        override fun createFromParcel(parcel: Parcel): MessageRequest {
            // Arguments are evaluated in the order written: the body string, then the attachment
            // flag, then the attachments flag and list, then the mentioned-users flag and list.
            // This mirrors writeToParcel exactly.
            return MessageRequest(
                parcel.readString(),
                attachment = if(parcel.readInt() == 0)null else Attachment.CREATOR.createFromParcel(parcel),
                attachments = if(parcel.readInt()==0)null else {
                    val size = parcel.readInt()
                    val list = ArrayList<Attachment>(size)
                    var i=0
                    // The loop runs exactly size times. A count of 0 gives an empty list, which is
                    // distinct from the null that a 0 flag produces.
                    while(i!=size)
                    {
                        list.add(Attachment.CREATOR.createFromParcel(parcel))
                        i++
                    }
                    list
                },
                mentioned_users = if(parcel.readInt()==0)null else {
                    val size = parcel.readInt()
                    // Same count-then-elements reading as for attachments, here using
                    // MentionedUsers.CREATOR for each element.
                    val list = ArrayList<MentionedUsers>(size)
                    var i=0
                    while(i!=size)
                    {
                        list.add(MentionedUsers.CREATOR.createFromParcel(parcel))
                        i++
                    }
                    list
                }
            )
        }

        override fun newArray(size: Int): Array<MessageRequest?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MessageRequest> = Creator()
    }
}
