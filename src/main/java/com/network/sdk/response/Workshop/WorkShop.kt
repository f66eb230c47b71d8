/*
 * Lets a workshop record be serialized with kotlinx.serialization and passed between Android
 * components through a Parcel. writeToParcel writes every field in a fixed order, and the nested
 * Creator reads them back in that same order, so any added, removed or reordered field must change
 * in both places.
 */
package com.network.sdk.response.Workshop

import android.os.Parcel
import android.os.Parcelable
import com.network.sdk.AndroidParcel
import com.network.sdk.response.community.UserSkillsAndInterest
import kotlinx.serialization.Serializable

@Serializable
data class WorkShop(
    var artform: UserSkillsAndInterest? = null,
    var created_at: String? = null,
    var desc: String? = null,
    var end_date: String? = null,
    var id: String? = null,
    var registration_amount: Int? = null,
    var slug: String? = null,
    var start_date: String? = null,
    var status: String? = null,
    var thumbnail_url: String? = null,
    var title: String? = null,
    var ui_metadata: UiMetadata? = null
): AndroidParcel {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * A nullable object or Int is preceded by a flag: 0 alone for null, or 1 followed by the
     * value. Strings use writeString's own null handling. For example, registration_amount = 500
     * writes 1 then 500, while null writes only 0.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        val artform = this.artform
        if (artform == null) out.writeInt(0) else {
            out.writeInt(1)
            artform.writeToParcel(out, flags)
        }

        out.writeString(created_at)
        out.writeString(desc)
        out.writeString(end_date)
        out.writeString(id)

        val registration_amount = this.registration_amount
        if (registration_amount == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(registration_amount)
        }

        out.writeString(slug)
        out.writeString(start_date)
        out.writeString(status)
        out.writeString(thumbnail_url)
        out.writeString(title)

        val ui_metadata = this.ui_metadata
        if (ui_metadata == null) out.writeInt(0) else {
            out.writeInt(1)
            ui_metadata.writeToParcel(out, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WorkShop> = Creator()
    }

    class Creator : Parcelable.Creator<WorkShop> {
        override fun createFromParcel(parcel: Parcel): WorkShop {
            // Named arguments are evaluated in the order written here. Reads therefore follow
            // writeToParcel's order, and moving an argument would misalign the stream.
            return WorkShop(
                artform = if (parcel.readInt() == 0) null else UserSkillsAndInterest.CREATOR.createFromParcel(
                    parcel
                ),
                created_at = parcel.readString(),
                desc = parcel.readString(),
                end_date = parcel.readString(),
                id = parcel.readString(),
                registration_amount = if (parcel.readInt() == 0) null else parcel.readInt(),
                slug = parcel.readString(),
                start_date = parcel.readString(),
                status = parcel.readString(),
                thumbnail_url = parcel.readString(),
                title = parcel.readString(),
                ui_metadata = if(parcel.readInt()== 0) null else UiMetadata.CREATOR.createFromParcel(parcel)
            )
        }

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<WorkShop?> {
            return arrayOfNulls(size)
        }
    }
}
