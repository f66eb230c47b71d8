/*
 * Carries a mentor's image URL, names and descriptions as a serializable model that can also
 * travel in an Android Parcel. The five strings are written and read in one fixed order, so
 * writeToParcel and CREATOR must change together.
 */
package com.network.sdk.response.unluClass

import android.os.Parcel
import android.os.Parcelable
import com.network.sdk.AndroidParcel
import kotlinx.serialization.Serializable

@Serializable
data class Mentors(
    var image_url : String? = null,
    var mentor_name : String? = null,
    var name : String? = null,
    var description : String? = null,
    var desc : String? = null   ) : AndroidParcel {

        override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(image_url)
        writeString(mentor_name)
        writeString(name)
        writeString(description)
        writeString(desc)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Mentors> {
            // Constructor arguments are positional, so the five reads fill image_url through desc
            // in the order they were written.
            override fun createFromParcel(parcel: Parcel) = Mentors(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
            override fun newArray(size: Int): Array<Mentors?> {
                return arrayOfNulls(size)
            }
        }
    }

}
