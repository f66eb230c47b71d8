/*
 * Transaction is a response model that kotlinx.serialization can decode and that can also be
 * written to and rebuilt from an Android Parcel. writeToParcel writes every property in
 * declaration order, and CREATOR.createFromParcel reads them back in exactly that order, so the
 * two must always be changed together. Nullable numbers, the nested Extra and both lists are
 * guarded by an int flag, while strings are written directly. List items and Extra are written by
 * their own writeToParcel and read by their own CREATOR.
 */
package com.network.sdk.response

import android.os.Parcel
import android.os.Parcelable
import com.network.sdk.AndroidParcel
import kotlinx.serialization.Serializable

/**
 * The generated serializer keys each property by its name as written, so renaming a snake_case
 * property changes the key it expects.
 */
@Serializable
data class Transaction(
    var amount: Float? = null,
    var cart_item_details: MutableList<CartItemDetail>? = null,
    var coupon_code: String? = null,
    var created_at: Long? = null,
    var currency: String? = null,
    var extra: Extra? = null,
    var gst_breakdown: MutableList<GstBreakDown>? = null,
    var id: String? = null,
    var method: String? = null,
    var original_amount: Int? = null,
    var payment_status: Int? = null,
    var pg_order_id: String? = null,
    var requested_name: String? = null,
    var requester_name: String? = null,
    var transaction_type: Int? = null,
    var txn_type: Int? = null,
    var user_id: String? = null
) : AndroidParcel {
    /**
     * Zero means none of the written contents are flagged as special objects such as file
     * descriptors.
     */
    override fun describeContents(): Int = 0

    // Nullable values are preceded by a presence flag (1 = present, 0 = null).
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Example: a null amount writes only the int 0, while 12.5f writes 1 and then 12.5f, so
        // the reader must check the flag before reading the float.
        this.amount?.let {
            parcel.writeInt(1)
            parcel.writeFloat(it)
        } ?: run {
            parcel.writeInt(0)
        }
        // A list is written as a flag, then its size, then each item inline. An empty list writes
        // 1 then 0 and reads back as an empty list, not as null.
        this.cart_item_details?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            for (item in it) {
                item.writeToParcel(parcel, flags)
            }
        } ?: run {
            parcel.writeInt(0)
        }
        // writeString accepts null itself and readString returns it, so strings need no separate
        // flag.
        parcel.writeString(this.coupon_code)
        this.created_at?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: run {
            parcel.writeInt(0)
        }
        parcel.writeString(this.currency)
        // Extra is written inline right after its flag, with no length, so its own write and read
        // must consume the same bytes.
        this.extra?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: run {
            parcel.writeInt(0)
        }
        this.gst_breakdown?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            for (item in it) {
                item.writeToParcel(parcel, flags)
            }
        } ?: run {
            parcel.writeInt(0)
        }
        parcel.writeString(this.id)
        parcel.writeString(this.method)
        this.original_amount?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: run {
            parcel.writeInt(0)
        }
        this.payment_status?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: run {
            parcel.writeInt(0)
        }
        parcel.writeString(this.pg_order_id)
        parcel.writeString(this.requested_name)
        parcel.writeString(this.requester_name)
        this.transaction_type?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: run {
            parcel.writeInt(0)
        }
        this.txn_type?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: run {
            parcel.writeInt(0)
        }
        // This must remain the last value both written and read.
        parcel.writeString(this.user_id)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Transaction> {
            // Kotlin evaluates named arguments in the order they appear, so the order of this
            // argument list is the read order and must match writeToParcel.
            override fun createFromParcel(parcel: Parcel): Transaction {
                return Transaction(
                    amount = if (parcel.readInt() != 0) parcel.readFloat() else null,
                    cart_item_details = if (parcel.readInt() != 0) {
                        // Size is used as the initial capacity, and repeat reads exactly that many
                        // items from the parcel.
                        val size = parcel.readInt()
                        ArrayList<CartItemDetail>(size).apply {
                            repeat(size) {
                                add(CartItemDetail.CREATOR.createFromParcel(parcel))
                            }
                        }
                    } else {
                        null
                    },
                    coupon_code = parcel.readString(),
                    created_at = if (parcel.readInt() != 0) parcel.readLong() else null,
                    currency = parcel.readString(),
                    extra = if (parcel.readInt() != 0) Extra.CREATOR.createFromParcel(parcel) else null,
                    gst_breakdown = if (parcel.readInt() != 0) {
                        val size = parcel.readInt()
                        ArrayList<GstBreakDown>(size).apply {
                            repeat(size) {
                                add(GstBreakDown.CREATOR.createFromParcel(parcel))
                            }
                        }
                    } else {
                        null
                    },
                    id = parcel.readString(),
                    method = parcel.readString(),
                    original_amount = if (parcel.readInt() != 0) parcel.readInt() else null,
                    payment_status = if (parcel.readInt() != 0) parcel.readInt() else null,
                    pg_order_id = parcel.readString(),
                    requested_name = parcel.readString(),
                    requester_name = parcel.readString(),
                    transaction_type = if (parcel.readInt() != 0) parcel.readInt() else null,
                    txn_type = if (parcel.readInt() != 0) parcel.readInt() else null,
                    user_id = parcel.readString()
                )
            }

            // Returns an array of nulls of the requested length, as the Parcelable.Creator
            // contract requires.
            override fun newArray(size: Int): Array<Transaction?> {
                return arrayOfNulls(size)
            }

        }
    }

}
