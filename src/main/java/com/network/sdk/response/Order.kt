/*
 * Holds an order response's fields and copies them into and out of an Android Parcel.
 * writeToParcel writes every field in one fixed sequence, and Creator.createFromParcel reads them
 * back in exactly that sequence, so adding, removing or reordering a field means changing both
 * methods together. Nested orders and Links entries are written inline by their own parcel code,
 * so one order can carry further orders inside it. The class is also marked for kotlinx
 * serialization.
 */
package com.network.sdk.response

import android.os.Parcel
import android.os.Parcelable
import com.network.sdk.AndroidParcel
import kotlinx.serialization.Serializable

@Serializable
data class Order(
	var links: List<Links>? = null,
	var redirect_url: String? = null,
	var id: String?=null,
	var status: String?=null,
	var type: String? = null,
	var amount: Int? = 0,
	var order: Order? = null,
	var currency: String? = null,
	var entity: String? = null,
	var amount_paid: Int? = null,
	var amount_due: Int?=null,
	var receipt: String?=null,
	var offer_id: String?=null,
	var offers: List<String>? = null,
	var attempts: Int? = null,
	var notes: List<String>? = null,
	var created_at: Int? = null,
) : AndroidParcel{
	/**
	 * Returns 0 because the parcel holds no file descriptors.
	 */
	override fun describeContents(): Int {
		return 0
	}

	// Nullable values are preceded by a presence flag (0 = null, 1 = present).
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		// The list is written as flag, count, then each entry, so two links give 1, 2 and then
		// both entries; an empty list gives 1, 0 and reads back as an empty list rather than null.
		if (links == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			val _links = links
			parcel.writeInt(_links!!.size)
			for (_li in _links) {
				_li.writeToParcel(parcel, flags)
			}
		}
		// Strings and string lists take no flag, since Parcel records their null state itself.
		parcel.writeString(this.redirect_url)
		parcel.writeString(this.id)
		parcel.writeString(this.status)
		parcel.writeString(this.type)
		if (this.amount == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(this.amount!!)
		}
		if (this.order == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			// A nested order recurses into this same method, writing its whole field sequence in
			// place.
			this.order!!.writeToParcel(parcel,flags)
		}
		parcel.writeString(this.currency)
		parcel.writeString(this.entity)
		if (this.amount_paid == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(this.amount_paid!!)
		}
		if (this.amount_due == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(this.amount_due!!)
		}
		parcel.writeString(this.receipt)
		parcel.writeString(this.offer_id)
		parcel.writeStringList(this.offers)

		if (this.attempts == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(this.attempts!!)
		}
		parcel.writeStringList(this.notes)
		if (this.created_at == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(this.created_at!!)
		}
	}

	companion object {
		/**
		 * Exposed as a static field so Android's parcel machinery can find it when rebuilding an
		 * Order.
		 */
		@JvmField
		val CREATOR: Parcelable.Creator<Order> = Creator()
	}

	class Creator : Parcelable.Creator<Order> {
		override fun createFromParcel(parcel: Parcel): Order {
			val hasLinks = parcel.readInt()
			var _links: ArrayList<Links>? = null
			if (hasLinks != 0) {
				// The count sizes the list and bounds the loop; each pass consumes one Links
				// record.
				val _size: Int = parcel.readInt()
				_links = ArrayList<Links>(_size)
				for (_i in 0..<_size) {
					_links.add(Links.CREATOR.createFromParcel(parcel))
				}
			}

			val redirect_url: String? = parcel.readString()
			val id: String? = parcel.readString()
			val status: String? = parcel.readString()
			val type: String? = parcel.readString()
			var amount: Int? = null
			val hasAmount = parcel.readInt()
			if (hasAmount != 0) {
				amount = parcel.readInt()
			}

			var order: Order? = null
			val hasOrder = parcel.readInt()
			if (hasOrder != 0) {
				// Reads the nested order recursively, mirroring the write side.
				order = Order.CREATOR.createFromParcel(parcel)
			}

			val currency: String? = parcel.readString()
			val entity: String? = parcel.readString()


			var amount_paid: Int? = null
			val hasAmountPaid = parcel.readInt()
			if (hasAmountPaid != 0) {
				amount_paid = parcel.readInt()
			}


			var amount_due: Int? = null
			val hasAmountDue = parcel.readInt()
			if (hasAmountDue != 0) {
				amount_due = parcel.readInt()
			}

			val receipt: String? = parcel.readString()
			val offer_id: String? = parcel.readString()
			// Returns null when a null list was written, so offers and notes keep their null
			// state.
			val offers: ArrayList<String>? = parcel.createStringArrayList()
			var attempts: Int? = null
			val hasAttempts = parcel.readInt()
			if (hasAttempts != 0) {
				attempts = parcel.readInt()
			}

			val notes: ArrayList<String>? = parcel.createStringArrayList()
			var created_at: Int? = null
			val hasCreatedAt = parcel.readInt()
			if (hasCreatedAt != 0) {
				created_at = parcel.readInt()
			}

			// Arguments are positional, so their order must match the constructor's property
			// order.
			return Order(_links, redirect_url, id, status, type, amount,order,currency,entity,amount_paid,amount_due,receipt,offer_id,offers,attempts,notes,created_at)
		}

		/**
		 * Gives a null-filled array of the requested size for Parcel's array reads.
		 */
		override fun newArray(size: Int): Array<Order?> = arrayOfNulls(size)
	}
}
