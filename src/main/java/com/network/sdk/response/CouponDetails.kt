/*
 * Holds a coupon's item id, price, description and cashback, and lets it be serialized or sent
 * through an Android Parcel. writeToParcel and CREATOR must handle the fields in the same order. A
 * nullable float is written as an int flag, 0 for null and 1 otherwise, and the float follows only
 * when the flag is 1.
 */
package com.network.sdk.response

import android.os.Parcel
import android.os.Parcelable
import com.network.sdk.AndroidParcel
import kotlinx.serialization.Serializable

@Serializable
data class CouponDetails(
    var item_id: String? = null,
    var price: Float? = null,
    var description: String? = null,
    var cashback: Float? = null

) : AndroidParcel {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.item_id)
        // A null price writes only the flag, so the reader must check that flag before it reads a
        // float or every later field would shift.
        if (this.price == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(this.price!!)
        }
        parcel.writeString(this.description)
        if (this.cashback == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(this.cashback!!)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CouponDetails> = object : Parcelable.Creator<CouponDetails> {
            override fun createFromParcel(parcel: Parcel): CouponDetails {
                // Fields are read by position: item_id, price flag and value, description,
                // cashback flag and value; a price of 9.5 comes back as flag 1 then 9.5.
                return CouponDetails(
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readFloat(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readFloat()
                )
            }

            override fun newArray(size: Int): Array<CouponDetails?> {
                return arrayOfNulls(size)
            }
        }
    }
}
