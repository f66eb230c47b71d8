/*
 * Holds the text and type fields of a nudge plus two optional lists, and serializes them either
 * with kotlinx.serialization or by hand into an Android Parcel. writeToParcel writes six strings,
 * then field_data, then recommended_users_data. Creator.createFromParcel reads them back in that
 * same order, so the two methods must change together. Nested entries are written by their own
 * writeToParcel and read back through each type's CREATOR.
 */
package com.network.sdk.response.community

import android.os.Parcel
import android.os.Parcelable
import com.network.sdk.AndroidParcel
import com.network.sdk.response.unluClass.FeedObjectInterface
import kotlinx.serialization.Serializable

@Serializable
data class NudgeDetails(
    var field_name: String? = null,
    var field_placeholder_text: String? = null,
    var field_type: String? = null,
    var nudge_cta_text: String? = null,
    var nudge_title: String? = null,
    var type: String? = null,
    var field_data: MutableList<FieldData>? = null,
    var recommended_users_data: MutableList<RecommendedUsersData>? = null,
):
    AndroidParcel,FeedObjectInterface {
    /**
     * Returning 0 declares that the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here is the parcel layout, and createFromParcel depends on it field by
     * field.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(field_name)
        dest.writeString(field_placeholder_text)
        dest.writeString(field_type)
        dest.writeString(nudge_cta_text)
        dest.writeString(nudge_title)
        dest.writeString(type)
        // Each list is written as a presence flag, then its size, then its elements
        val field_data = field_data
        if (field_data == null) {
            // Writing 0 keeps null distinct from an empty list, which is written as flag 1
            // followed by size 0.
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(field_data.size)
            field_data.forEach {
                it.writeToParcel(dest, flags)
            }
        }
        val recommended_users_data = recommended_users_data
        if (recommended_users_data == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(recommended_users_data.size)
            recommended_users_data.forEach {
                it.writeToParcel(dest, flags)
            }
        }

    }

    class Creator : Parcelable.Creator<NudgeDetails> {
        override fun createFromParcel(parcel: Parcel): NudgeDetails {
            val field_name: String? = parcel.readString()
            val field_placeholder_text: String? = parcel.readString()
            val field_type: String? = parcel.readString()
            val nudge_cta_text: String? = parcel.readString()
            val nudge_title: String? = parcel.readString()
            val type: String? = parcel.readString()
            // Any nonzero flag counts as present; for example, flag 1 and size 2 read two
            // FieldData entries one after another.
            val hasFieldData = parcel.readInt()
            val field_data = if(hasFieldData == 0) null else {
                val size = parcel.readInt()
                // The list is created with capacity equal to the size read, so adding the entries
                // needs no resizing.
                ArrayList<FieldData>(size).apply {
                    repeat(size) { add(FieldData.CREATOR.createFromParcel(parcel)) }
                }
            }
            val hasRecommendation = parcel.readInt()
            val recommendationData = if(hasRecommendation == 0) null
            else {
                val size = parcel.readInt()
                ArrayList<RecommendedUsersData>(size).apply {
                    repeat(size) { add(RecommendedUsersData.CREATOR.createFromParcel(parcel)) }
                }
            }
            return NudgeDetails(field_name, field_placeholder_text, field_type, nudge_cta_text, nudge_title, type, field_data, recommendationData)
        }

        override fun newArray(size: Int): Array<NudgeDetails?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NudgeDetails> = Creator()
    }
}
