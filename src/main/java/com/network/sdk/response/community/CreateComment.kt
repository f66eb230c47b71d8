/*
 * Holds a comment body and optional mentioned users, serializable and writable to an Android
 * Parcel. writeToParcel writes the body, a presence flag, a count and each user, and Creator reads
 * them back in that order, so both must change together.
 */
package com.network.sdk.response.community

import android.os.Parcel
import android.os.Parcelable
import com.network.sdk.AndroidParcel
import kotlinx.serialization.Serializable

@Serializable
data class CreateComment(
    var body: String,
    var mentioned_users: List<MentionedUsers>? = null
) : AndroidParcel{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel,flag: Int) {
        parcel.writeString(body)
        // Flag 0 keeps null apart from an empty list, which writes 1 then size 0.
        if (mentioned_users == null) {
            parcel.writeInt(0)
        } else {
            val iterator = mentioned_users!!.iterator()
            parcel.writeInt(1)
            parcel.writeInt(mentioned_users!!.size)
            while (iterator.hasNext()) {
                iterator.next().writeToParcel(parcel, flag)
            }
        }
    }

    class Creator : Parcelable.Creator<CreateComment>{
        override fun createFromParcel(parcel: Parcel): CreateComment {
            var body = parcel.readString()!!
            var list: List<MentionedUsers>? =if(parcel.readInt() == 0){
                null
            }else {
                val size = parcel.readInt()
                ArrayList<MentionedUsers>(size).apply{
                    var index = 0
                    // Reads exactly size users, e.g. two for size 2, leaving the parcel just past
                    // them.
                    while (index != size){
                        add(MentionedUsers.CREATOR.createFromParcel(parcel))
                        index++
                    }
                }
            }
            return CreateComment(body, list)
        }

        override fun newArray(size: Int): Array<CreateComment?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        /**
         * Parcelable lookup expects a static field named CREATOR.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<CreateComment> = Creator()
    }
}
