/*
 * Holds one skill or interest entry that kotlinx.serialization can decode and that can also be
 * passed through an Android Parcel. writeToParcel and createFromParcel must handle the fields in
 * the same order, because a Parcel stores no field names. The nullable verified flag is written as
 * a presence int, followed by a value int only when it is present.
 */
package com.network.sdk.response.community

import android.os.Parcel
import android.os.Parcelable
import com.network.sdk.AndroidParcel
import kotlinx.serialization.Serializable

@Serializable
data class UserSkillsAndInterest(
    var name: String? = null,
    var verified: Boolean? = null,
    var thumbnail_url: String? = null,
    var id: String? = null,
    var _id: String? = null,
) : AndroidParcel {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        // A null flag marks a missing value; otherwise the value follows.
        parcel.writeInt(verified?.let { 1 } ?: 0)
        // Null writes only 0, while false writes 1 then 0, so the reader's second readInt runs
        // only after a 1.
        verified?.let { parcel.writeInt(if (it == true) 1 else 0) }
        parcel.writeString(thumbnail_url)
        parcel.writeString(id)
        parcel.writeString(_id)
    }
    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserSkillsAndInterest> = Creator()
    }

    class Creator : Parcelable.Creator<UserSkillsAndInterest> {
        override fun createFromParcel(parcel: Parcel): UserSkillsAndInterest = UserSkillsAndInterest(
            name = parcel.readString(),
            verified = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            thumbnail_url = parcel.readString(),
            id = parcel.readString(),
            _id = parcel.readString(),
        )

        override fun newArray(size: Int): Array<UserSkillsAndInterest?> = arrayOfNulls(size)
    }
}
