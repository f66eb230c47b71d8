/*
 * Wraps an optional list of name strings as a feed object that can be serialized or sent through
 * an Android Parcel, with the whole list written in one call and read back by CREATOR.
 */
package com.network.sdk.response

import android.os.Parcel
import android.os.Parcelable
import com.network.sdk.AndroidParcel
import com.network.sdk.response.unluClass.FeedObjectInterface
import kotlinx.serialization.Serializable

@Serializable
data class Credits(
    var name: List<String>? = null
) : FeedObjectInterface, AndroidParcel {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(this.name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Credits> = object : Parcelable.Creator<Credits> {
            override fun createFromParcel(parcel: Parcel): Credits {
                // A null list written by writeStringList comes back here as null, not as an empty
                // list.
                return Credits(
                    parcel.createStringArrayList()
                )
            }

            override fun newArray(size: Int): Array<Credits?> {
                return arrayOfNulls(size)
            }
        }
    }
}
