/*
 * Holds a list of user id strings that kotlinx.serialization can serialize and that can be passed
 * through an Android Parcel. writeToParcel and the Creator write and read the same single string
 * list.
 */
package com.network.sdk.response.community.chat

import android.os.Parcel
import android.os.Parcelable
import com.network.sdk.AndroidParcel
import kotlinx.serialization.Serializable

@Serializable
data class MemberList(
    val user_ids: List<String>
): AndroidParcel
{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(user_ids)
    }

    class Creator : Parcelable.Creator<MemberList> {
        override fun createFromParcel(parcel: Parcel): MemberList {
            // If the parcel yields a null list, it becomes an empty list, so user_ids is never
            // null after unparceling.
            return MemberList(
                parcel.createStringArrayList().orEmpty()
            )
        }

        override fun newArray(size: Int): Array<MemberList?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MemberList> = Creator()
    }

}
