package com.network.sdk.response.unluClass

import android.os.Parcel
import android.os.Parcelable
import com.network.sdk.AndroidParcel
import kotlinx.serialization.Serializable

@Serializable
data class Feedback(
    var feedback_text: String? = null,
    var image_url: String? = null,
    var name: String? = null,
    var profession: String? = null,
    var rating: String? = null,
) : AndroidParcel {

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes each field as a nullable string in a fixed sequence. createFromParcel reads the
     * fields back by position, so adding, removing or reordering a field must change both methods
     * together, or values land in the wrong properties.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(feedback_text)
        out.writeString(image_url)
        out.writeString(name)
        out.writeString(profession)
        out.writeString(rating)
    }

    class Creator : Parcelable.Creator<Feedback> {
        override fun createFromParcel(parcel: Parcel): Feedback {
            return Feedback(
                feedback_text = parcel.readString(),
                image_url = parcel.readString(),
                name = parcel.readString(),
                profession = parcel.readString(),
                rating = parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<Feedback?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Feedback> = Creator()
    }


}
