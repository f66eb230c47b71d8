/*
 * Holds one payment identifier as a request that can go through kotlinx.serialization or an
 * Android Parcel. The parcel form is just that string: writeToParcel writes it, and CREATOR reads
 * it back.
 */
package com.network.sdk.requests

import android.os.Parcel
import android.os.Parcelable
import com.network.sdk.AndroidParcel
import kotlinx.serialization.Serializable

@Serializable
data class VerifyTransactionRequest(
    val payment_id: String
) : AndroidParcel {

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<VerifyTransactionRequest> {
            // The !! holds because writeToParcel always writes the non-null payment_id.
            override fun createFromParcel(source: Parcel) = VerifyTransactionRequest(
                source.readString()!!
            )

            override fun newArray(size: Int): Array<VerifyTransactionRequest?> = arrayOfNulls(
                size
            )
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(payment_id)
    }
}
