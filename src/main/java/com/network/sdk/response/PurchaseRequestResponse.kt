/*
 * Holds a purchase request record that kotlinx.serialization can decode and that can be passed
 * between Android components as a Parcel. writeToParcel writes the fields in declaration order.
 * Each non-string field is preceded by an int presence flag: 0 for null, 1 for present.
 * Creator.createFromParcel reads the fields back in exactly that order through positional
 * constructor arguments. Nested types are written by their own writeToParcel and read by their own
 * CREATOR, so both sides must change together whenever a field is added, removed or reordered.
 */
package com.network.sdk.response

import android.os.Parcel
import android.os.Parcelable
import com.network.sdk.AndroidParcel
import kotlinx.serialization.Serializable

@Serializable
data class PurchaseRequestResponse(

	var id: String? = null,

	var requester: Requester? = null,

	var requested: Requested? = null,

	var requested_for: Int? = null,

	var requested_for_extra: String? = null,

	var requester_name: String? = null,

	var reason: Int? = null,

	var private: Boolean? = null,

	var instructions: String? = null,

	var status: Int? = null,

	var payment_status: Int? = null,

	var celeb_paid: Boolean? = null,

	var deliverable_type: Int? = null,

	var video_call_extra: VideoCallExtra? = null,

	var created_at: Long? = null,

	var updated_at: Long? = null,

	var transaction: Transaction? = null,

	var coupon_description: String? = null,

	var order_items: List<OrderItem>? = null
) : AndroidParcel {

	/**
	 * Strings skip the presence flag because writeString can encode null itself. For example, a
	 * null requester followed by requested = null and requested_for = 7 writes 0, 0, 1, 7 after
	 * id.
	 */
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(id)
		if (requester == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			requester!!.writeToParcel(parcel, flags)
		}
		if (requested == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			requested!!.writeToParcel(parcel, flags)
		}
		if (requested_for == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(requested_for!!)
		}
		parcel.writeString(requested_for_extra)
		parcel.writeString(requester_name)
		if (reason == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(reason!!)
		}
		if (private == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			// A Boolean takes two ints: the presence flag, then 1 or 0. The reader maps any
			// nonzero value back to true.
			parcel.writeInt(if (private!!) 1 else 0)
		}
		parcel.writeString(instructions)
		if (status == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(status!!)
		}
		if (payment_status == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(payment_status!!)
		}
		if (celeb_paid == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(if (celeb_paid!!) 1 else 0)
		}
		if (deliverable_type == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(deliverable_type!!)
		}
		if (video_call_extra == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			video_call_extra!!.writeToParcel(parcel, flags)
		}
		if (created_at == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			// Timestamps use writeLong, so the reader must use readLong here. Reading an int would
			// shift every later field.
			parcel.writeLong(created_at!!)
		}
		if (updated_at == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeLong(updated_at!!)
		}
		if (transaction == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			transaction!!.writeToParcel(parcel, flags)
		}
		parcel.writeString(coupon_description)
		if (order_items == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			// The count goes before the elements so the reader knows how many OrderItems to read.
			// An empty list writes 1, 0 and comes back as an empty list, not null.
			parcel.writeInt(order_items!!.size)
			order_items!!.forEach {
				it.writeToParcel(parcel, flags)
			}
		}
	}

	/**
	 * Returns 0, meaning no special objects such as file descriptors are flattened into the
	 * parcel.
	 */
	override fun describeContents(): Int = 0

	class Creator : Parcelable.Creator<PurchaseRequestResponse> {
		override fun createFromParcel(parcel: Parcel): PurchaseRequestResponse {
			// Arguments are evaluated left to right. Each readInt() == 0 check consumes a presence
			// flag before the value that follows it, so this sequence must mirror writeToParcel
			// step by step.
			return PurchaseRequestResponse(
				parcel.readString(),
				if (parcel.readInt() == 0) null else Requester.CREATOR.createFromParcel(parcel),
				if (parcel.readInt() == 0) null else Requested.CREATOR.createFromParcel(parcel),
				if (parcel.readInt() == 0) null else parcel.readInt(),
				parcel.readString(),
				parcel.readString(),
				if (parcel.readInt() == 0) null else parcel.readInt(),
				if (parcel.readInt() == 0) null else parcel.readInt() != 0,
				parcel.readString(),
				if (parcel.readInt() == 0) null else parcel.readInt(),
				if (parcel.readInt() == 0) null else parcel.readInt(),
				if (parcel.readInt() == 0) null else parcel.readInt() != 0,
				if (parcel.readInt() == 0) null else parcel.readInt(),
				if (parcel.readInt() == 0) null else VideoCallExtra.CREATOR.createFromParcel(parcel),
				if (parcel.readInt() == 0) null else parcel.readLong(),
				if (parcel.readInt() == 0) null else parcel.readLong(),
				if (parcel.readInt() == 0) null else Transaction.CREATOR.createFromParcel(parcel),
				parcel.readString(),
				if (parcel.readInt() == 0) null else mutableListOf<OrderItem>().apply {
					// The element count is read only after the presence flag has been checked.
					val size = parcel.readInt()
					for (i in 0 until size) {
						add(OrderItem.CREATOR.createFromParcel(parcel))
					}
				}
			)
		}

		/**
		 * Used by the framework to allocate arrays when unparcelling arrays of this type.
		 */
		override fun newArray(size: Int): Array<PurchaseRequestResponse?> {
			return arrayOfNulls(size)
		}
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<PurchaseRequestResponse> = Creator()
	}
}
