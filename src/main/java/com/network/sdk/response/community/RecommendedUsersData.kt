/*
 * Holds one recommended user's profile, decoded by kotlinx serialization and parceled between
 * Android components by writing fields in declaration order and reading them back positionally
 * into the constructor.
 */
package com.network.sdk.response.community

import android.os.Parcel
import android.os.Parcelable
import com.network.sdk.AndroidParcel
import com.network.sdk.response.unluClass.FeedObjectInterface
import kotlinx.serialization.Serializable

@Serializable
data class RecommendedUsersData(
    var about: String? = null,
    var full_name: String? = null,
    var id: String? = null,
    var labels: List<String>? = null,
    var mini_about: String? = null,
    var profile_pic: String? = null,
    var username: String? = null,
) : AndroidParcel, FeedObjectInterface {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The reader passes values to the constructor by position, so this write order must match
     * createFromParcel exactly, or fields shift.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(about)
        dest.writeString(full_name)
        dest.writeString(id)
        // A null list is written as length -1, so createStringArrayList returns null rather than
        // an empty list.
        dest.writeStringList(labels)
        dest.writeString(mini_about)
        dest.writeString(profile_pic)
        dest.writeString(username)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android's parcel framework requires.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<RecommendedUsersData> = Creator()
    }

    class Creator : Parcelable.Creator<RecommendedUsersData> {
        override fun createFromParcel(parcel: Parcel): RecommendedUsersData {
            return RecommendedUsersData(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.createStringArrayList(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<RecommendedUsersData?> {
            return arrayOfNulls(size)
        }
    }
}
