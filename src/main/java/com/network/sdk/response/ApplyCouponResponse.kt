/*
 * Holds coupon pricing results, regular and EMI prices plus applied coupon details, and moves them
 * between Android components through a Parcel. Each field is nullable, so writeToParcel puts an
 * int presence flag before each value. CREATOR rebuilds the object by reading the same flags and
 * values back. The two methods must handle the fields in exactly the same order.
 */
package com.network.sdk.response

import android.os.Parcel
import android.os.Parcelable
import com.network.sdk.AndroidParcel
import java.util.ArrayList
import kotlinx.serialization.Serializable

@Serializable
data class ApplyCouponResponse(
    var standalone_price: Float? = null,
    var discounted_price: Float? = null,
    var discount: Float? = null,
    var emi_standalone_price: Float? = null,
    var emi_discounted_price: Float? = null,
    var emi_discount: Float? = null,
    var applied_coupon_details: List<CouponDetails>? = null
) : AndroidParcel {

    override fun describeContents() = 0

    /**
     * Each price is written as 1 then the float when present, or as a lone 0 when null. For
     * example, discount = 5.0 writes 1 and then 5.0, while discount = null writes only 0.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            standalone_price?.let {
                writeInt(1)
                writeFloat(it)
            } ?: writeInt(0)
            discounted_price?.let {
                writeInt(1)
                writeFloat(it)
            } ?: writeInt(0)
            discount?.let {
                writeInt(1)
                writeFloat(it)
            } ?: writeInt(0)
            emi_standalone_price?.let {
                writeInt(1)
                writeFloat(it)
            } ?: writeInt(0)
            emi_discounted_price?.let {
                writeInt(1)
                writeFloat(it)
            } ?: writeInt(0)
            emi_discount?.let {
                writeInt(1)
                writeFloat(it)
            } ?: writeInt(0)
            // Size followed by each element, without per-element null markers
            applied_coupon_details?.let {
                writeInt(1)
                writeInt(it.size)
                for (item in it) {
                    item.writeToParcel(this, flags)
                }
            } ?: writeInt(0)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ApplyCouponResponse> {
            override fun createFromParcel(parcel: Parcel): ApplyCouponResponse {
                return ApplyCouponResponse(
                    standalone_price = parcel.takeIf{it.readInt()!=0 }?.readFloat(),
                    discounted_price = parcel.takeIf{it.readInt()!=0 }?.readFloat(),
                    discount = parcel.takeIf{it.readInt()!=0 }?.readFloat(),
                    emi_standalone_price = parcel.takeIf{it.readInt()!=0 }?.readFloat(),
                    emi_discounted_price = parcel.takeIf{it.readInt()!=0 }?.readFloat(),
                    emi_discount = parcel.takeIf{it.readInt()!=0 }?.readFloat(),
                    applied_coupon_details = if (parcel.readInt() != 0) {
                        // The element count is read only after a nonzero flag. Each CouponDetails
                        // must then consume exactly what its writeToParcel wrote, or every later
                        // read misaligns.
                        val size = parcel.readInt()
                        ArrayList<CouponDetails>(size).apply {
                            repeat(size) {
                                add(CouponDetails.CREATOR.createFromParcel(parcel))
                            }
                        }
                    } else {
                        null
                    }
                )
            }

            override fun newArray(size: Int): Array<ApplyCouponResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
