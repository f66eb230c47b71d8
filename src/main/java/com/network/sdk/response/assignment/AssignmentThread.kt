/*
 * Holds one assignment thread message in nullable fields that kotlinx serialization can handle and
 * that can be flattened into an Android Parcel. writeToParcel writes the fields in declaration
 * order and puts a 0/1 presence flag before each nullable object, list and Int. CREATOR reads them
 * back in the same order, checking the same flags, so any change to one side must be made on the
 * other as well. Strings go through writeString and readString, which carry null themselves and
 * need no flag.
 */
package com.network.sdk.response.assignment

import android.os.Parcel
import android.os.Parcelable
import com.network.sdk.AndroidParcel
import com.network.sdk.response.community.Attachment
import com.network.sdk.response.community.MentionedUsers
import com.network.sdk.response.community.User
import kotlinx.serialization.Serializable

@Serializable
data class AssignmentThread(


    var attachment: Attachment? = null,
    var attachments: List<Attachment?>? = null,
    var body: String? = null,
    var created_at: String? = null,
    var group_id: String? = null,
    var id: String? = null,
    var mentioned_users: List<MentionedUsers>? = null,
    var read_status: Int? = null,
    var type: Int? = null,
    var user: User? = null,
    var user_id: String? = null

) : AndroidParcel {


    /**
     * Example: attachments = [a, null] is written as 1, 2, then 1 followed by a's fields, then 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {

        attachment.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            }
        }

        // Copying the var into a local lets the compiler smart-cast it to non-null inside the else
        // branch.
        val attach = attachments
        if (attach == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The count follows the presence flag so the reader knows how many element entries to
            // read.
            parcel.writeInt(attach.size)
            attach.forEach {
                if (it == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    it.writeToParcel(parcel, flags)
                }
            }
        }

        parcel.writeString(body)

        parcel.writeString(created_at)

        parcel.writeString(group_id)

        parcel.writeString(id)

        val mention = mentioned_users
        if (mention == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(mention.size)
            // Elements of mentioned_users are non-null, so no per-element flag is written here,
            // and the reader must not expect one.
            mention.forEach {
                it.writeToParcel(parcel, flags)
            }
        }

        // A parcel has no null Int, so the flag separates a missing value from a real one,
        // including 0.
        read_status.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(it)
            }
        }

        type.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(it)
            }
        }


        user.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            }
        }

        // This must stay the last write to match the final readString in createFromParcel.
        parcel.writeString(user_id)
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<AssignmentThread> {
            // The constructor arguments are positional and evaluated left to right, so each read
            // lands in the field written at the same step, from attachment through to user_id.
            override fun createFromParcel(parcel: Parcel): AssignmentThread {
                return AssignmentThread(

                        if (parcel.readInt() == 0) {
                            null
                        } else {
                            Attachment.CREATOR.createFromParcel(parcel)
                        },

                        if (parcel.readInt() == 0) {
                            null
                        } else {
                            (0 until parcel.readInt()).map {
                                if (parcel.readInt() == 0) {
                                    null
                                } else {
                                    Attachment.CREATOR.createFromParcel(parcel)
                                }
                            }
                        },

                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) {
                            null
                        } else {
                            (0 until parcel.readInt()).map {
                                // This reads elements without a per-element flag, matching the
                                // writer's list of non-null entries.
                                MentionedUsers.CREATOR.createFromParcel(parcel)
                            }
                        },
                        if (parcel.readInt() == 0) {
                            null
                        } else {
                            parcel.readInt()
                        },
                        if (parcel.readInt() == 0) {
                            null
                        } else {
                            parcel.readInt()
                        },
                        if (parcel.readInt() == 0) {
                            null
                        } else {
                            User.CREATOR.createFromParcel(parcel)
                        },
                        parcel.readString()
                )
            }

            // The returned array holds size null slots for the framework to fill.
            override fun newArray(size: Int): Array<AssignmentThread?> = arrayOfNulls(size)
        }
    }

    /**
     * Zero means the flattened form holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int = 0
}
