/*
 * Holds flags for which parts of a profile an update changed, and can be serialized with
 * kotlinx.serialization or passed through an Android Parcel. writeToParcel writes each flag as an
 * int, 1 or 0, in constructor order. CREATOR reads the ints back in that same order and treats any
 * nonzero value as true. The two orders must match, so a new field has to be added at the same
 * position on both sides.
 */
package com.network.sdk.response

import android.os.Parcel
import android.os.Parcelable
import com.network.sdk.AndroidParcel
import kotlinx.serialization.Serializable

@Serializable
data class ProfileUpdatedResponse(
    var name_changed: Boolean = false,
    var fcm_changed: Boolean = false,
    var profile_pic_changed: Boolean = false,
    var email_changed: Boolean = false,
    var about_changed: Boolean = false,
    var phone_changed: Boolean = false,
    var gender_changed: Boolean = false,
    var username_changed: Boolean = false,
    var dob_changed: Boolean = false,
    var interests_changed: Boolean = false,
    val device_details_updated: Boolean = false,
    var socialMediaChanged: Boolean = false,
    var skillIdsChanged: Boolean = false,
    var interestIdsChanged: Boolean = false
) :
    AndroidParcel {
    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes fourteen ints, one per flag. For example, if only email_changed is true, the fourth
     * int is 1 and the rest are 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeInt(if (name_changed) 1 else 0)
        writeInt(if (fcm_changed) 1 else 0)
        writeInt(if (profile_pic_changed) 1 else 0)
        writeInt(if (email_changed) 1 else 0)
        writeInt(if (about_changed) 1 else 0)
        writeInt(if (phone_changed) 1 else 0)
        writeInt(if (gender_changed) 1 else 0)
        writeInt(if (username_changed) 1 else 0)
        writeInt(if (dob_changed) 1 else 0)
        writeInt(if (interests_changed) 1 else 0)
        writeInt(if (device_details_updated) 1 else 0)
        writeInt(if (socialMediaChanged) 1 else 0)
        writeInt(if (skillIdsChanged) 1 else 0)
        writeInt(if (interestIdsChanged) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ProfileUpdatedResponse> {
            // Reads by position: the Nth int fills the Nth constructor parameter. Reordering
            // either side silently swaps flags rather than failing.
            override fun createFromParcel(parcel: Parcel): ProfileUpdatedResponse = ProfileUpdatedResponse(
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )

            override fun newArray(size: Int): Array<ProfileUpdatedResponse?> = arrayOfNulls(size)
        }

    }

}
