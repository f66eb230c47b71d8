/*
 * Holds an experience level's nullable subtitle and title, encodable with kotlinx.serialization
 * and copied across an Android Parcel by writeToParcel and CREATOR.
 */
package com.network.sdk.response.unluClass

import android.os.Parcel
import android.os.Parcelable
import com.network.sdk.AndroidParcel
import kotlinx.serialization.Serializable

@Serializable
data class ExperienceLevel(
    var subtitle: String? = null,

    var title: String? = null
): AndroidParcel {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(subtitle)
        parcel.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ExperienceLevel> = object : Parcelable.Creator<ExperienceLevel> {
            override fun createFromParcel(parcel: Parcel): ExperienceLevel {
                // Reads the fields in the order writeToParcel wrote them, subtitle then title;
                // changing either side's order would swap the two strings.
                return ExperienceLevel(parcel.readString(), parcel.readString())
            }

            override fun newArray(size: Int): Array<ExperienceLevel?> {
                return arrayOfNulls(size)
            }
        }
    }

}
