/*
 * Holds a form submission result for kotlinx.serialization and lets it travel between Android
 * components as a Parcel. writeToParcel writes the three strings, then a presence flag before
 * status and before user, and Creator reads them back in that same order, so both sides must
 * change together.
 */
package com.network.sdk.response.unluLive

import android.os.Parcel
import android.os.Parcelable
import com.network.sdk.AndroidParcel
import kotlinx.serialization.Serializable

@Serializable
data class FormSubmissionResponse(
    var about_user: String? = null,
    var id: String? = null,
    var reason: String? = null,
    var status: Int? = null,
    var user: User? = null
): AndroidParcel {
    class Creator : Parcelable.Creator<FormSubmissionResponse> {
        override fun createFromParcel(parcel: Parcel) = FormSubmissionResponse(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() != 0) User.CREATOR.createFromParcel(parcel) else null
        )

        override fun newArray(size: Int): Array<FormSubmissionResponse?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FormSubmissionResponse> = Creator()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(about_user)
        out.writeString(id)
        out.writeString(reason)
        if (status == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(status!!)
        }
        if (user == null) out.writeInt(0) else {
            out.writeInt(1)
            // User writes its own fields here, and User.CREATOR reads them back after the flag.
            user!!.writeToParcel(out, flags)
        }
    }
}
