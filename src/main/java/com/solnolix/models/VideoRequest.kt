/*
 * Holds the details of a video request as mutable, nullable fields and lets it be passed between
 * Android components inside a Parcel. writeToParcel and CREATOR.createFromParcel share a strict
 * positional layout: strings go in directly, while each nullable Int gets a flag. Adding, removing
 * or reordering a field means changing both methods in the same way, or every later field is read
 * from the wrong position.
 */
package com.solnolix.models

import android.os.Parcel
import android.os.Parcelable

/**
 * Every property defaults to null, so an instance can be created empty and filled in step by step
 * before it is parcelled.
 */
class VideoRequest(
    var requested: String? = null,
    var requested_for: Int? = null,
    var requested_for_extra: String? = null,
    var reason: Int? = null,
    var requester_name: String? = null,
    var instructions: String? = null,
    var coupon_code: String? = null,
    var payment_mode: String? = null,
    var currency: String? = null,
    var email: String? = null,
    var phone_number: String? = null,
    var preferable_time_slot: String? = null,
    var preferable_date: String? = null,
    var participant_count: Int? = null,
    var deliverable_type: Int? = null
):Parcelable {

    // Nullable numbers are written as a presence flag (0 = null, 1 = set) followed by the value
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(requested)
        // The let block's result is never null, so the elvis branch runs only when the field is
        // null. For example, requested_for = 5 writes 1 then 5, while null writes only 0.
        requested_for?.let { parcel.writeInt(1); parcel.writeInt(it) }?: parcel.writeInt(0)
        parcel.writeString(requested_for_extra)
        reason?.let { parcel.writeInt(1); parcel.writeInt(it) }?: parcel.writeInt(0)
        parcel.writeString(requester_name)
        parcel.writeString(instructions)
        parcel.writeString(coupon_code)
        parcel.writeString(payment_mode)
        parcel.writeString(currency)
        parcel.writeString(email)
        parcel.writeString(phone_number)
        parcel.writeString(preferable_time_slot)
        parcel.writeString(preferable_date)
        participant_count?.let { parcel.writeInt(1); parcel.writeInt(it) }?: parcel.writeInt(0)
        deliverable_type?.let { parcel.writeInt(1); parcel.writeInt(it) }?: parcel.writeInt(0)
    }

    /**
     * Returns 0 because no file descriptors or other special objects are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VideoRequest> {
        override fun createFromParcel(parcel: Parcel): VideoRequest {
            // Kotlin evaluates the arguments left to right, so each conditional reads its flag
            // before the value, matching the order the writer used.
            return VideoRequest(
                parcel.readString(),
                if (parcel.readInt()==0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt()==0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt()==0) null else parcel.readInt(),
                if (parcel.readInt()==0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<VideoRequest?> {
            return arrayOfNulls(size)
        }
    }
}
