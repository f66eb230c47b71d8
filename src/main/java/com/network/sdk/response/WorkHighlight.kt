/*
 * Holds a work highlight that kotlinx can serialize, Android can pass through a Parcel, and feed
 * code can use through FeedObjectInterface. writeToParcel writes the fields in a fixed order, and
 * Creator.createFromParcel reads them back in exactly that order, so the two must change together.
 */
package com.network.sdk.response

import android.os.Parcel
import android.os.Parcelable
import com.network.sdk.AndroidParcel
import com.network.sdk.response.community.UserSkillsAndInterest
import com.network.sdk.response.unluClass.FeedObjectInterface
import kotlinx.serialization.Serializable

@Serializable
data class WorkHighlight(
    var id: String? = null,
    var skill_ids: List<String>? = null,
    var skills: List<UserSkillsAndInterest>? = null,
    var title: String? = null ,
    var type: String? = null,
    var work_reference: String? = null,
    var thumbnail_url: String? = null,
    ) : AndroidParcel, FeedObjectInterface {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeStringList(skill_ids)
        val list = skills
        if(list == null) {
            // A 0 flag marks a null skills list, which keeps null apart from an empty list after
            // the round trip.
            out.writeInt(0)
        } else {
            // Non-null marker, then the size and the items
            out.writeInt(1)
            out.writeInt(list.size)
            // Each item writes itself inline, so the reader must rebuild the items with
            // UserSkillsAndInterest.CREATOR, one after another.
            for(i in list) i.writeToParcel(out, flags)
        }
        out.writeString(title)
        out.writeString(type)
        out.writeString(work_reference)
        out.writeString(thumbnail_url)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WorkHighlight> = Creator()
    }

    class Creator : Parcelable.Creator<WorkHighlight> {
        override fun createFromParcel(parcel: Parcel): WorkHighlight {
            val id = parcel.readString()
            val skill_ids = parcel.createStringArrayList()
            var skills: ArrayList<UserSkillsAndInterest>? = null
            // Any nonzero flag means the list is present. For two skills the values read are 1,
            // then 2, then two items.
            if(parcel.readInt() != 0) {
                val size = parcel.readInt()
                val list = ArrayList<UserSkillsAndInterest>(size)
                repeat(size) {
                    list.add(UserSkillsAndInterest.CREATOR.createFromParcel(parcel))
                }
                skills = list
            }
            val title = parcel.readString()
            val type = parcel.readString()
            val work_reference = parcel.readString()
            val thumbnail_url = parcel.readString()
            // The constructor arguments follow the declaration order of the properties.
            return WorkHighlight(id, skill_ids, skills, title, type, work_reference, thumbnail_url)
        }

        override fun newArray(size: Int): Array<WorkHighlight?> {
            return arrayOfNulls(size)
        }
    }
}
