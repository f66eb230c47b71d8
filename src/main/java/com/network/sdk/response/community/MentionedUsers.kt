/*
 * Mention record that serializes and also passes through an Android Parcel. writeToParcel writes
 * fields in a fixed order, and Creator.createFromParcel reads them back in that same order, so the
 * two must change together.
 */
package com.network.sdk.response.community

import android.os.Parcel
import android.os.Parcelable
import com.network.sdk.AndroidParcel
import kotlinx.serialization.Serializable

@Serializable
data class MentionedUsers(
    var id: String? = null,
    var text: String? = null,
    var start: Int? = null,
    var user_id: String? = null,
    var user: User? = null
): AndroidParcel {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MentionedUsers> = Creator()
    }

    class Creator : Parcelable.Creator<MentionedUsers> {
        override fun createFromParcel(source: Parcel): MentionedUsers {
            // Reads follow the write order: id, text, start, user_id, user. For start, the flag is
            // read first, and the value is read only when the flag is nonzero.
            return MentionedUsers(
                id = source.readString(),
                text = source.readString(),
                start = if (source.readInt()==0) null else source.readInt(),
                user_id = source.readString(),
                user = if (source.readInt()==0) null else User.CREATOR.createFromParcel(source)
            )
        }

        override fun newArray(size: Int): Array<MentionedUsers?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(text)
        // Nullable values are preceded by a presence flag: 0 for null, 1 for a value
        val start = this.start
        if (start == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(start)
        }
        dest.writeString(user_id)
        if(user == null)
            dest.writeInt(0)
        else{
            dest.writeInt(1)
            // The user's fields follow its flag directly, where User.CREATOR reads them back.
            user?.writeToParcel(dest,flags)
        }
    }
}
