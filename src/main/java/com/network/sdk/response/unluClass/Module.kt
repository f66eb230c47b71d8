/*
 * Describes a module with a title, a thumbnail URL and a list of key points, serializable and
 * parcelable.
 */
package com.network.sdk.response.unluClass

import android.os.Parcel
import android.os.Parcelable
import com.network.sdk.AndroidParcel
import kotlinx.serialization.Serializable

@Serializable
data class Module(
    var key_points: List<String?>? = null,
    var thumbnail_url: String? = null,
    var title: String? = null   ) : AndroidParcel {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // Key points go first as a string list, so createFromParcel must read them with
        // createStringArrayList before the two strings.
        writeStringList(key_points)
        writeString(thumbnail_url)
        writeString(title)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Module> {
            // A null key_points comes back as null, since writeStringList and
            // createStringArrayList both keep null.
            override fun createFromParcel(parcel: Parcel) = Module(
                parcel.createStringArrayList(),
                parcel.readString(),
                parcel.readString()
            )
            override fun newArray(size: Int): Array<Module?> {
                return arrayOfNulls(size)
            }
        }
    }

}
