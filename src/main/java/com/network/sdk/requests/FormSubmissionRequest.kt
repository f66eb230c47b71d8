/*
 * Carries an optional acceptance-criteria text and attachment list that can be serialized with
 * kotlinx.serialization or passed through an Android Parcel.
 */
package com.network.sdk.requests

import android.os.Parcel
import android.os.Parcelable
import com.network.sdk.AndroidParcel
import kotlinx.serialization.Serializable
import kotlin.jvm.JvmField

@Serializable
data class FormSubmissionRequest(
    var acceptance_criteria: String? = null,
    var acceptance_criteria_attachments: List<String>? = null,
) : AndroidParcel {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The string is written before the list, and CREATOR must read them back in this same order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(acceptance_criteria)
        out.writeStringList(acceptance_criteria_attachments)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FormSubmissionRequest> {
            // A null list written by writeStringList comes back as null from
            // createStringArrayList, not as an empty list.
            override fun createFromParcel(parcel: Parcel) =
                FormSubmissionRequest(parcel.readString(), parcel.createStringArrayList())

            override fun newArray(size: Int) = arrayOfNulls<FormSubmissionRequest>(size)
        }
    }


}
