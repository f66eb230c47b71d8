/*
 * A notification payload whose extra is kept as an unparsed string. It is made Parcelable by
 * writing its four nullable strings in a fixed order.
 */
package com.solnolix.models

import android.os.Parcel
import android.os.Parcelable

data class NotifJsonRaw(
    var extra: String? = null,
    var username: String? = null,
    var user_id: String? = null,
    var message: String? = null
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(extra)
            writeString(username)
            writeString(user_id)
            writeString(message)
        }
    }

    override fun describeContents() = 0

    class Creator : Parcelable.Creator<NotifJsonRaw> {
        /**
         * The four strings are read in the order writeToParcel wrote them (extra, username,
         * user_id, message), matching the constructor's positional order.
         */
        override fun createFromParcel(src: Parcel) =
            NotifJsonRaw(src.readString(), src.readString(), src.readString(), src.readString())
        override fun newArray(size: Int) = arrayOfNulls<NotifJsonRaw>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NotifJsonRaw> = Creator()
    }

}
