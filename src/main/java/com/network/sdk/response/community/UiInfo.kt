/*
 * Carries color, body and title strings plus an optional Theme, and sends them through a Parcel in
 * a fixed order: the three strings, a presence flag, then the Theme's own fields. createFromParcel
 * mirrors writeToParcel field by field and hands the nested part to Theme.CREATOR, so both sides
 * must change together.
 */
package com.network.sdk.response.community

import android.os.Parcel
import android.os.Parcelable
import com.network.sdk.AndroidParcel
import kotlinx.serialization.Serializable

@Serializable
data class UiInfo(
            var color: String?=null,
            var body: String?=null,
            var title: String?=null,
    val theme: Theme?=null) : AndroidParcel{
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UiInfo> = object  : Parcelable.Creator<UiInfo> {
            override fun createFromParcel(parcel: Parcel): UiInfo {
                return UiInfo (
                    parcel.readString(),
                   parcel. readString (),
                  parcel.  readString (),
                    if (parcel.readInt() == 0) null else Theme.CREATOR.createFromParcel(parcel))
            }
            override fun newArray(size: Int) = arrayOfNulls<UiInfo >(size)
        }
    }
    override fun describeContents(): Int {
        return 0
    }
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString (color)
        dest.writeString (body)
        dest.writeString (title)
        // A missing theme writes only 0. For example, UiInfo(color = "red") writes "red", null,
        // null, 0, and reading that back gives theme = null.
        theme?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        }?:run {
            dest.writeInt(0)
        }
    }
}
