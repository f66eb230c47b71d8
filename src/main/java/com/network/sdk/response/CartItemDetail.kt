/*
 * Carries one cart item's price, coupon flag, id and type, serializable with kotlinx and movable
 * through an Android Parcel. writeToParcel writes the fields in constructor order, and
 * Creator.createFromParcel reads them back in that same order, so any added, removed or reordered
 * field must change both together. The companion exposes a Creator instance as the static CREATOR
 * field that Parcelable requires.
 */
package com.network.sdk.response

import android.os.Parcel
import android.os.Parcelable
import com.network.sdk.AndroidParcel
import kotlinx.serialization.Serializable

@Serializable
data class CartItemDetail(
    var amount: Float? = null,
    var coupon_applied: Boolean? = null,
    var item_id: String? = null,
    var item_type: Int? = null,
    var original_amount: Float? = null,
): AndroidParcel {
    override fun describeContents(): Int = 0

    // Each nullable number or flag is preceded by a presence marker (0 = null, 1 = value follows).
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val amount = this.amount
        if (amount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(amount)
        }
        val coupon_applied = this.coupon_applied
        if (coupon_applied == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Stored as an int after the marker; reading maps any nonzero back to true, so false
            // writes 1 then 0.
            parcel.writeInt(if (coupon_applied) 1 else 0)
        }
        // writeString already encodes null itself, so no presence marker precedes it.
        parcel.writeString(item_id)
        val item_type = this.item_type
        if (item_type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(item_type)
        }
        val original_amount = this.original_amount
        if (original_amount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(original_amount)
        }
    }

    class Creator : Parcelable.Creator<CartItemDetail> {
        /**
         * Arguments are evaluated left to right, each marker deciding whether a value follows; for
         * example, a null amount reads marker 0 and goes straight to the coupon marker.
         */
        override fun createFromParcel(parcel: Parcel): CartItemDetail = CartItemDetail(
            if (parcel.readInt() == 0) null else parcel.readFloat(),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readFloat(),
        )

        override fun newArray(size: Int): Array<CartItemDetail?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CartItemDetail> = Creator()
    }
}
