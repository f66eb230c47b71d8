/*
 * Holds a community group record that kotlinx.serialization can decode and Android can pass
 * through a Parcel; every field is a nullable string defaulting to null.
 */
package com.network.sdk.response.community

import android.os.Parcel
import android.os.Parcelable
import com.network.sdk.AndroidParcel
import kotlinx.serialization.Serializable

@Serializable
data class Group(
    var description: String? = null,
    var id: String? = null,
    var title: String? = null,
    var slug: String? = null,
) : AndroidParcel {
    class Creator : Parcelable.Creator<Group> {
        override fun createFromParcel(parcel: Parcel): Group {
            // Constructor arguments are filled in read order, which must mirror writeToParcel:
            // description, id, title, slug.
            return Group(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<Group?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(description)
        out.writeString(id)
        out.writeString(title)
        out.writeString(slug)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where Android's Parcelable
         * machinery looks for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Group> = Creator()
    }
}
