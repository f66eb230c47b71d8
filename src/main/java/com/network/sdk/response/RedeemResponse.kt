/*
 * Serializable wallet-redemption reply flag that also writes and rebuilds itself through an
 * Android Parcel.
 */
package com.network.sdk.response

import android.os.Parcel
import android.os.Parcelable
import com.network.sdk.AndroidParcel
import kotlinx.serialization.Serializable

@Serializable
data class RedeemResponse(
    var wallet_redemption_requested: Boolean? = null
): AndroidParcel {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A presence int comes before the value so that null survives the round trip: null writes
        // 0, true writes 1 then 1, and false writes 1 then 0.
        wallet_redemption_requested.let {
            if (it == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                parcel.writeInt(if (it) 1 else 0)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RedeemResponse> = object : Parcelable.Creator<RedeemResponse> {
            override fun createFromParcel(parcel: Parcel): RedeemResponse {
                return RedeemResponse(
                    when (parcel.readInt()) {
                        // Reads follow the order writeToParcel uses: a leading 0 means null, and
                        // otherwise the second int gives the boolean.
                        0 -> null
                        else -> parcel.readInt() != 0
                    }
                )
            }

            override fun newArray(size: Int): Array<RedeemResponse?> {
                return arrayOfNulls(size)
            }
        }
    }

}
