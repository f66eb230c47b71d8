/*
 * Holds one student review (name, rating, review text, image URL), decoded through
 * kotlinx.serialization and passed between Android components as a Parcel. writeToParcel and
 * CREATOR.createFromParcel must handle the fields in the same order: name, then a rating flag with
 * its optional float, then review text, then image URL.
 */
package com.network.sdk.response.unluLive

import android.os.Parcel
import android.os.Parcelable
import com.network.sdk.AndroidParcel
import kotlinx.serialization.Serializable

@Serializable
data class StudentsReview(
    var name: String? = null,
    var rating: Float? = null,
    var review_text: String? = null,
    var image_url: String? = null
) : AndroidParcel {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(name)
            // Parcel has no nullable float, so a 0/1 presence flag comes first, and the float
            // follows only when the flag is 1.
            if (rating == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeFloat(rating!!)
            }
            writeString(review_text)
            writeString(image_url)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StudentsReview> =
            object : Parcelable.Creator<StudentsReview> {
                override fun createFromParcel(parcel: Parcel): StudentsReview =
                    with(parcel) {
                        StudentsReview(
                            readString(),
                            if (readInt() == 0) {
                                null
                            } else {
                                readFloat()
                            },
                            readString(),
                            readString()
                        )
                    }

                override fun newArray(size: Int) = arrayOfNulls<StudentsReview?>(size)
            }
    }
}
