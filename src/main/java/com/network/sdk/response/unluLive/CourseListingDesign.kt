/*
 * Holds the display settings for a course listing, serializable with kotlinx.serialization and
 * passable between Android components through a Parcel. writeToParcel and Creator.createFromParcel
 * must keep the same field order: gradient flag and gradient, key points, theme color, then
 * enquire flag and value.
 */
package com.network.sdk.response.unluLive

import android.os.Parcel
import android.os.Parcelable

import com.network.sdk.AndroidParcel
import com.network.sdk.response.unluClass.FeedObjectInterface

import kotlinx.serialization.Serializable

@Serializable
data class CourseListingDesign(
    var background_gradient: BackgroundGrad?=null,
    var key_points : List<String>?=null,
    var fellowship_theme_color : String = "#D84368" ,
    var enquire_only : Boolean?=null,
) : AndroidParcel, FeedObjectInterface {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable values are preceded by a presence flag: 0 for null, 1 for a value
        if (background_gradient == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The gradient is written inline with no type marker, so the reader must call
            // BackgroundGrad.CREATOR directly.
            background_gradient!!.writeToParcel(parcel, flags)
        }
        parcel.writeStringList(key_points)
        parcel.writeString(fellowship_theme_color)
        // A local copy lets the mutable property smart-cast to Boolean.
        val enquireOnly = enquire_only
        if (enquireOnly == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (enquireOnly) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CourseListingDesign> = Creator()
    }

    class Creator : Parcelable.Creator<CourseListingDesign> {
        override fun createFromParcel(parcel: Parcel): CourseListingDesign {
            return CourseListingDesign(
                if (parcel.readInt() == 0) null else BackgroundGrad.CREATOR.createFromParcel(parcel),
                parcel.createStringArrayList(),
                parcel.readString()!!,
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null
            )
        }

        override fun newArray(size: Int): Array<CourseListingDesign?> {
            return arrayOfNulls(size)
        }
    }

}
