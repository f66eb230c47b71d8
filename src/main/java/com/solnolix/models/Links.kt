/*
 * Stores a method, rel and href string triple and makes it Parcelable. The three strings are
 * written in a fixed order, and the Creator reads them back in that same order.
 */
package com.solnolix.models

import android.os.Parcel
import android.os.Parcelable

data class Links(
    val method: String? = null,
    val rel: String? = null,
    val href: String? = null
): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(method)
            writeString(rel)
            writeString(href)
        }
    }

    override fun describeContents() = 0

    class Creator : Parcelable.Creator<Links> {
        /**
         * The arguments are read in the order they were written (method, rel, href), so changing
         * the order on either side would swap field values.
         */
        override fun createFromParcel(src: Parcel) = Links(src.readString(), src.readString(), src.readString())
        override fun newArray(size: Int) = arrayOfNulls<Links>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Links> = Creator()
    }
}
