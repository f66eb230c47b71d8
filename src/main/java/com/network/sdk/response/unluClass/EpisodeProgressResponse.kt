/*
 * Carries one episode progress record that kotlinx.serialization can decode, and copies it to and
 * from an Android Parcel. writeToParcel and Creator.createFromParcel must keep the same field
 * order, or later fields are read from the wrong bytes.
 */
package com.network.sdk.response.unluClass

import android.os.Parcel
import android.os.Parcelable
import com.network.sdk.AndroidParcel
import kotlinx.serialization.Serializable

@Serializable
data class EpisodeProgressResponse(
    var _id: String? = null,
    var class_id: String? = null,
    var episode_id: String? = null,
    var user_id: String? = null,
    var createdAt: String? = null,
    var resume_at: Int? = null,
    var updatedAt: String? = null
) : AndroidParcel {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(_id)
        dest.writeString(class_id)
        dest.writeString(episode_id)
        dest.writeString(user_id)
        dest.writeString(createdAt)
        // Presence flag first, then the value only when it is set
        val resumeAt = resume_at
        if (resumeAt == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(resumeAt)
        }
        dest.writeString(updatedAt)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EpisodeProgressResponse> = Creator()
    }

    class Creator : Parcelable.Creator<EpisodeProgressResponse> {
        override fun createFromParcel(parcel: Parcel): EpisodeProgressResponse {
            // A flag of 0 yields null with no second read, mirroring the writer, so resume_at = 42
            // is written as 1, 42 and read back as 42.
            return EpisodeProgressResponse(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<EpisodeProgressResponse?> {
            return arrayOfNulls(size)
        }
    }
}
