/*
 * Holds a nullable list of instruction strings that kotlinx.serialization can decode and that
 * Android can pass through a Parcel, where writeToParcel and CREATOR handle the one list field.
 */
package com.network.sdk.response.WorkOpportunity

import android.os.Parcel
import android.os.Parcelable
import com.network.sdk.AndroidParcel
import kotlinx.serialization.Serializable

@Serializable
data class AssignmentDetails(
    var instructions: List<String?>? = null,
): AndroidParcel {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeStringList(this.instructions)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AssignmentDetails> =
            object : Parcelable.Creator<AssignmentDetails> {
                override fun createFromParcel(source: Parcel): AssignmentDetails {
                    // createStringArrayList reads back what writeStringList wrote, so a null list
                    // comes back as null rather than empty.
                    return AssignmentDetails(source.createStringArrayList())
                }

                override fun newArray(size: Int): Array<AssignmentDetails?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
