/*
 * Holds the result of a coupon verification, serializable with kotlinx.serialization and writable
 * to an Android Parcel. writeToParcel writes the fields in constructor order, and Creator reads
 * them back by position in that same order, so the two must change together. CREATOR exposes
 * Creator under the static name the Android platform looks up.
 */
package com.network.sdk.response

import android.os.Parcel
import android.os.Parcelable

import com.network.sdk.AndroidParcel

import kotlinx.serialization.Serializable

@Serializable
data class VerifyCouponResponse(
    var price: Float? = null,
    var coupon_description: String? = null,
    var currency: String? = null,
    var original_amount: String? = null,
    var emi_standalone_price:Int?=null,
    var emi_discounted_price:Int?=null,
    var standalone_price:Int?=null,
    var discounted_price:Int?=null
) : AndroidParcel {

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A null price writes only 0, while 9.5 writes 1 then 9.5, so the reader knows whether a
        // float follows.
        if (price == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeFloat(price!!)
        }
        // Strings need no marker because writeString accepts null and readString returns it.
        dest.writeString(coupon_description)
        dest.writeString(currency)
        dest.writeString(original_amount)
        // Each nullable Int repeats the same marker scheme as price.
        if (emi_standalone_price == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(emi_standalone_price!!)
        }

        if (emi_discounted_price == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(emi_discounted_price!!)
        }
        if (standalone_price == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(standalone_price!!)
        }
        if (discounted_price == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(discounted_price!!)
        }
    }

    class Creator : Parcelable.Creator<VerifyCouponResponse> {
        // Nullable values are preceded by a presence flag (0 = null)
        override fun createFromParcel(parcel: Parcel) = VerifyCouponResponse(
            if (parcel.readInt() == 0) null else parcel.readFloat(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
        )

        override fun newArray(size: Int) = arrayOfNulls<VerifyCouponResponse>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VerifyCouponResponse> = Creator()
    }
}
