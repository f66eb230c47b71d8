/*
 * Holds one record of id, class, user, enrolment, timestamp, version, rating and review fields,
 * marked for kotlinx serialization and flattened into an Android Parcel. writeToParcel and
 * Creator.createFromParcel must mirror each other for all ten fields in one fixed order. The
 * Boolean, Int and Float each carry a presence flag, while Strings go through Parcel's own null
 * handling. The companion CREATOR is what rebuilds instances from a Parcel.
 */
package com.network.sdk.response.unluClass

import android.os.Parcel
import android.os.Parcelable
import com.network.sdk.AndroidParcel
import kotlinx.serialization.Serializable

@Serializable
data class UpdateUserRatingResponse(
    var certificate_claimed:Boolean?=null,
    var _id:String?=null,
    var class_id:String?=null,
    var user_id:String?=null,
    var enrolled_for:String?=null,
    var createdAt:String?=null,
    var updatedAt:String?=null,
    var __v:Int?=null,
    var rating:Float?=null,
    var review:String?=null
) : AndroidParcel {
    /**
     * Returning 0 declares that no special objects such as file descriptors are in the written
     * data.
     */
    override fun describeContents(): Int {
        return 0
    }

    // Nullable values are written as a presence flag (0 or 1) followed by the value.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            certificate_claimed.also {
                if (it == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    // A Boolean is stored as an Int: true writes 1, false writes 0.
                    writeInt(if (it) 1 else 0)
                }
            }
            // writeString accepts null, and readString later returns null for it, so Strings need
            // no extra flag.
            writeString(_id)
            writeString(class_id)
            writeString(user_id)
            writeString(enrolled_for)
            writeString(createdAt)
            writeString(updatedAt)
            __v.also {
                if (it == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeInt(it)
                }
            }
            rating.also{
                if (it == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeFloat(it)
                }
            }
            writeString(review)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UpdateUserRatingResponse> = Creator()
    }

    class Creator : Parcelable.Creator<UpdateUserRatingResponse> {
        override fun createFromParcel(parcel: Parcel): UpdateUserRatingResponse {
            // Reads must follow the write order exactly. If rating was null, only a 0 was written,
            // so the flag check returns null without reading a Float, and review is read next.
            return UpdateUserRatingResponse(
                parcel.readInt().let {hasValue->
                    if(hasValue==0) null else parcel.readInt()!=0
                },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().let {hasValue->
                    if(hasValue==0) null else parcel.readInt()
                },
                parcel.readInt().let {hasValue->
                    if(hasValue==0) null else parcel.readFloat()
                },
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<UpdateUserRatingResponse?> {
            return arrayOfNulls(size)
        }
    }
}
