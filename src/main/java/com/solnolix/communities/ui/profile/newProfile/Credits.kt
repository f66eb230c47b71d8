/*
 * Feed item holding a list of credit names, made Parcelable by hand so it can travel in a Bundle
 * or Intent.
 */
package com.solnolix.communities.ui.profile.newProfile

import android.os.Parcel
import android.os.Parcelable
import com.network.sdk.response.unluClass.FeedObjectInterface

data class Credits(
    var name: List<String>? = null
) : FeedObjectInterface, Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(name)
    }

    override fun describeContents(): Int {

        return 0
    }

    class Creator : Parcelable.Creator<Credits> {
        override fun createFromParcel(parcel: Parcel): Credits {
            // Reads back the single string list that writeToParcel wrote, so the fields must stay
            // in the same order on both sides.
            return Credits(parcel.createStringArrayList())
        }

        override fun newArray(size: Int): Array<Credits?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Credits> = Creator()
    }


}
