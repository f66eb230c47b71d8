/*
 * Holds the fields of a coupon verification request, serializable with kotlinx.serialization and
 * passable between Android components as a Parcel. writeToParcel and Creator.createFromParcel must
 * handle the fields in the same order, because a Parcel is read back by position.
 */
package com.network.sdk.requests

import android.os.Parcel
import android.os.Parcelable
import com.network.sdk.AndroidParcel
import kotlinx.serialization.Serializable

@Serializable
data class VerifyCouponRequest(
	var requested                : String? = null,
	var reason                   : Int?    = null,
	var deliverable_type         : Int?    = null,
	var instructions             : String? = null,
	var requested_for_extra      : String? = null,
	var requester_name           : String? = null,
	var requested_for            : Int?    = null,
	var coupon_code              : String? = null,
	var currency                 : String? = null,
) : AndroidParcel {
	// Nullable ints are written as a presence flag (0 = null) followed by the value.
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(requested)
		parcel.writeInt(if (reason != null) 1 else 0)
		// The value is written only when present, so a null takes one int (0) and 5 takes two (1,
		// 5).
		reason?.let { parcel.writeInt(it) }
		parcel.writeInt(if (deliverable_type != null) 1 else 0)
		deliverable_type?.let { parcel.writeInt(it) }
		parcel.writeString(instructions)
		parcel.writeString(requested_for_extra)
		parcel.writeString(requester_name)
		parcel.writeInt(if (requested_for != null) 1 else 0)
		requested_for?.let { parcel.writeInt(it) }
		parcel.writeString(coupon_code)
		parcel.writeString(currency)
	}

	override fun describeContents() = 0

	class Creator : Parcelable.Creator<VerifyCouponRequest> {
		/**
		 * Reads mirror the write order exactly; a flag of 0 yields null without reading a second
		 * int.
		 */
		override fun createFromParcel(parcel: Parcel) = VerifyCouponRequest(
			requested = parcel.readString(),
			reason = parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
			deliverable_type = parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
			instructions = parcel.readString(),
			requested_for_extra = parcel.readString(),
			requester_name = parcel.readString(),
			requested_for = parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
			coupon_code = parcel.readString(),
			currency = parcel.readString()
		)

		override fun newArray(size: Int) = arrayOfNulls<VerifyCouponRequest>(size)
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<VerifyCouponRequest> = Creator()
	}
}
