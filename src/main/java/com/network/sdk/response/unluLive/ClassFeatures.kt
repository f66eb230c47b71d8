/*
 * Holds three nullable strings that writeToParcel writes as sub_title, icn, title and
 * createFromParcel reads back by position in the same order.
 */
package com.network.sdk.response.unluLive

import android.os.Parcel
import android.os.Parcelable
import com.network.sdk.AndroidParcel
import kotlinx.serialization.Serializable

@Serializable
data class ClassFeatures(
    var sub_title: String? = null,
    var icn: String? = null,
    var title: String? = null
) : AndroidParcel {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(sub_title)
        dest.writeString(icn)
        dest.writeString(title)
    }

    companion object {
        @JvmField
        val CREATOR : Parcelable.Creator<ClassFeatures> =
            object : Parcelable.Creator<ClassFeatures> {
                override fun createFromParcel(parcel: Parcel): ClassFeatures {
                    // Kotlin evaluates arguments left to right, so the three reads fill sub_title,
                    // icn and title; reordering the constructor parameters or the writes would
                    // silently swap fields.
                    return ClassFeatures(parcel.readString(), parcel.readString(), parcel.readString())
                }

                override fun newArray(size: Int): Array<ClassFeatures?> {
                    return arrayOfNulls(size)
                }
            }

    }
}
