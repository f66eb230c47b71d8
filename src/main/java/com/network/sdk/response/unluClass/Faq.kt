/*
 * Holds one FAQ entry, a question with a nullable list of answer strings, serializable with
 * kotlinx.serialization and parceled by writeToParcel, then rebuilt by CREATOR in the same order.
 */
package com.network.sdk.response.unluClass

import android.os.Parcel
import android.os.Parcelable
import com.network.sdk.AndroidParcel
import kotlinx.serialization.Serializable

@Serializable
data class Faq(
    var answer: List<String?>? = null,

    var question: String? = null
): AndroidParcel {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(answer)
        parcel.writeString(question)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Faq> = object : Parcelable.Creator<Faq> {
            override fun createFromParcel(parcel: Parcel): Faq {
                // createStringArrayList reads the list that writeStringList wrote, before the
                // question; a null answer list comes back as null.
                return Faq(parcel.createStringArrayList(), parcel.readString())
            }

            override fun newArray(size: Int): Array<Faq?> {
                return arrayOfNulls(size)
            }
        }
    }

}
