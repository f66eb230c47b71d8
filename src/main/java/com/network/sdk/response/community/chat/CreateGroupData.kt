/*
 * Carries a group's title, description, image URL and user ids, readable through
 * kotlinx.serialization and passable as an Android Parcel. writeToParcel writes the four fields in
 * declaration order, and the nested Creator must read them back in that same order.
 */
package com.network.sdk.response.community.chat

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.network.sdk.AndroidParcel

import kotlinx.serialization.Serializable

@Keep
@Serializable
data class CreateGroupData(
    val title:String,
    val description:String,
    val image_url:String,
    val user_ids:List<String>
) : AndroidParcel {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(image_url)
        // The list goes out as a count followed by each string, which createStringArrayList reads
        // back as an ArrayList.
        parcel.writeStringList(user_ids)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<CreateGroupData> {
        override fun createFromParcel(parcel: Parcel): CreateGroupData {
            return CreateGroupData(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.createStringArrayList()!!
            )
        }

        override fun newArray(size: Int): Array<CreateGroupData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CreateGroupData> = Creator()
    }
}
