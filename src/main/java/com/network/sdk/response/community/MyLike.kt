/*
 * Carries one like (id, user id, creation time, optional user) that can be serialized and passed
 * through an Android Parcel, written by writeToParcel and rebuilt by Creator in the same field
 * order.
 */
package com.network.sdk.response.community

import android.os.Parcel
import android.os.Parcelable

import com.network.sdk.AndroidParcel
import com.network.sdk.response.unluClass.FeedObjectInterface

import kotlinx.serialization.Serializable

@Serializable
data class MyLike(
    var id :String? = null,
    var user_id :String? = null,
    var created_at :String? = null,
    var user :User? =null
): AndroidParcel, FeedObjectInterface {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MyLike> = Creator()
    }

    class Creator : Parcelable.Creator<MyLike> {
        override fun createFromParcel(parcel: Parcel): MyLike {
            // Reads must follow the exact order of writeToParcel; swapping any two would shift
            // every later field.
            return MyLike(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().takeIf { it != 0 }?.let { User.CREATOR.createFromParcel(parcel) }
            )
        }

        override fun newArray(size: Int): Array<MyLike?> {
            return arrayOfNulls<MyLike>(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(user_id)
        parcel.writeString(created_at)
            // A leading 0/1 flag marks whether a user follows
            if(user == null){
                parcel.writeInt(0)
            }else{
                parcel.writeInt(1)
                // The user's fields follow the flag inline, so User.CREATOR must read back exactly
                // what this writes.
                user!!.writeToParcel(parcel,flags)
            }

    }
}
