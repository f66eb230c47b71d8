/*
 * Holds the fields of a purchase request and lets them cross Android Parcels, while @Serializable
 * lets kotlinx.serialization encode the same properties. writeToParcel writes every field in
 * declaration order, and Creator.createFromParcel reads them back in that same order, passing them
 * positionally to the constructor. The two lists must change together: adding, removing or
 * reordering a field in only one of them shifts every later read onto the wrong value.
 */
package com.network.sdk.requests

import android.os.Parcel
import android.os.Parcelable
import com.network.sdk.AndroidParcel
import kotlinx.serialization.Serializable

@Serializable
data class PurchaseRequest(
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
) : AndroidParcel {
    // Nullable ints are written as a presence flag (0 = null, 1 = present) followed by the value.
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(requested)
        // Copying the mutable property into a local val lets Kotlin smart-cast it to Int for
        // writeInt; a var property cannot be smart-cast.
        val requestedFor = requested_for
        if (requestedFor == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(requestedFor)
        }
        out.writeString(requested_for_extra)
        val reasonValue = reason
        if (reasonValue == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(reasonValue)
        }
        out.writeString(requester_name)
        out.writeString(instructions)
        out.writeString(coupon_code)
        out.writeString(payment_mode)
        out.writeString(currency)
        out.writeString(email)
        out.writeString(phone_number)
        out.writeString(preferable_time_slot)
        out.writeString(preferable_date)
        val participantCount = participant_count
        if (participantCount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(participantCount)
        }
        val deliverableType = deliverable_type
        if (deliverableType == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(deliverableType)
        }
    }

    /**
     * Zero declares no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PurchaseRequest> = Creator()
    }

    class Creator : Parcelable.Creator<PurchaseRequest> {
        override fun createFromParcel(parcel: Parcel): PurchaseRequest {
            // Arguments follow constructor order. In each conditional, the flag is read before the
            // value, so flag 0 consumes one int and gives null, while flag 1 followed by 7
            // consumes two ints and gives 7.
            return PurchaseRequest(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        /**
         * The array starts with every slot null, as Parcelable.Creator arrays are filled by the
         * caller.
         */
        override fun newArray(size: Int): Array<PurchaseRequest?> {
            return arrayOfNulls(size)
        }
    }
}
