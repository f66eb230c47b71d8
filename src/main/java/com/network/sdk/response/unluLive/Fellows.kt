/*
 * Fellows carries one user's profile fields and lets Android pass them between components through
 * a Parcel. writeToParcel writes the fields in a fixed order, and CREATOR.createFromParcel reads
 * them back in that same order, so both sides must change together. Each nullable nested object or
 * list is preceded by an int flag, where 0 means null. Nested entries are written and read by
 * UserSkillsAndInterest itself.
 */
package com.network.sdk.response.unluLive

import android.os.Parcel
import android.os.Parcelable
import com.network.sdk.AndroidParcel
import com.network.sdk.response.community.UserSkillsAndInterest
import kotlinx.serialization.Serializable

@Serializable
data class Fellows(
    var artform: UserSkillsAndInterest? = null,
    var full_name: String? = null,
    var genres: List<UserSkillsAndInterest>? = null,
    var id: String? = null,
    var profile_pic: String? = null,
    var skills: List<UserSkillsAndInterest>? = null,
    var username: String? = null
): AndroidParcel {


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Fellows> = object : Parcelable.Creator<Fellows> {
            override fun createFromParcel(parcel: Parcel): Fellows {
                // Starts from an all-null instance and fills each property in the order
                // writeToParcel wrote it.
                return Fellows().apply {
                    // Any flag other than 0 means a nested UserSkillsAndInterest follows
                    // immediately.
                    artform = if (parcel.readInt() == 0){
                        null
                    }else{
                        UserSkillsAndInterest.CREATOR.createFromParcel(parcel)
                    }
                    full_name = parcel.readString()
                    genres = if (parcel.readInt() == 0) {
                        null
                    } else {
                        // The size follows the flag, so flag 1 and size 2 lead to exactly two
                        // nested reads.
                        val size = parcel.readInt()
                        val list = ArrayList<UserSkillsAndInterest>(size)
                        var index = 0
                        while (index != size) {
                            list.add(UserSkillsAndInterest.CREATOR.createFromParcel(parcel))
                            index += 1
                        }
                        // An empty list was written as flag 1 and size 0, so it comes back as an
                        // empty list rather than null.
                        list
                    }
                    id = parcel.readString()
                    profile_pic = parcel.readString()
                    skills = if (parcel.readInt() == 0) {
                        null
                    } else {
                        val size = parcel.readInt()
                        val list = ArrayList<UserSkillsAndInterest>(size)
                        var index = 0
                        while (index != size) {
                            list.add(UserSkillsAndInterest.CREATOR.createFromParcel(parcel))
                            index += 1
                        }
                        list
                    }
                    username = parcel.readString()
                }
            }

            // The array is sized but every slot starts as null.
            override fun newArray(size: Int): Array<Fellows?> {
                return Array(size) { null }
            }
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // let returns Unit after a non-null artform, so the elvis branch writes 0 only when
        // artform is null.
        artform?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)

        parcel.writeString(full_name)

        // Lists are written as a presence flag, then the size and each element.
        genres?.let { it ->
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            for (item in it) {
                item.writeToParcel(parcel, flags)
            }
        }?: parcel.writeInt(0)

        parcel.writeString(id)
        parcel.writeString(profile_pic)

        // skills uses the same layout as genres, placed between profile_pic and username.
        skills?.let { it ->
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            for (item in it) {
                item.writeToParcel(parcel, flags)
            }
        }?: parcel.writeInt(0)

        parcel.writeString(username)
    }
}
