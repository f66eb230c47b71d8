/*
 * Holds an attachment's type and value as nullable strings. It can be serialized with
 * kotlinx.serialization, and Android parcels carry it through writeToParcel and the nested
 * Creator.
 */
package com.network.sdk.response.unluLive

import android.os.Parcel
import android.os.Parcelable
import com.network.sdk.AndroidParcel
import kotlinx.serialization.Serializable

@Serializable
data class Attachment(
    var type : String? = null,
    var value : String? = null
) : AndroidParcel {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type)
        dest.writeString(value)
    }

    class Creator : Parcelable.Creator<Attachment> {
        /**
         * Reads type and then value, the order writeToParcel wrote them, so swapping either side
         * would swap the two fields.
         */
        override fun createFromParcel(p: Parcel): Attachment = Attachment(p.readString(), p.readString())
        override fun newArray(size: Int): Array<Attachment?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Attachment> = Creator()
    }
}
