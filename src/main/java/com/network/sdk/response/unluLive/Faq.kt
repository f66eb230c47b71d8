/*
 * Holds one FAQ entry, a question with its answer lines, decodable by kotlinx.serialization and
 * parcelable: writeToParcel writes the answer list before the question, and CREATOR must read them
 * in that order.
 */
package com.network.sdk.response.unluLive

import android.os.Parcel
import android.os.Parcelable
import com.network.sdk.AndroidParcel
import kotlinx.serialization.Serializable

@Serializable
data class Faq(
    var answer: List<String>? = null,
    var question: String? = null
) : AndroidParcel {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Faq> = object : Parcelable.Creator<Faq> {
            // createStringArrayList returns null for a list written as null, so a missing answer
            // stays null after the round trip.
            override fun createFromParcel(parcel: Parcel) = Faq(
                parcel.createStringArrayList(),
                parcel.readString()
            )

            override fun newArray(size: Int): Array<Faq?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int): Unit = with(parcel) {
        writeStringList(answer)
        writeString(question)
    }
}
