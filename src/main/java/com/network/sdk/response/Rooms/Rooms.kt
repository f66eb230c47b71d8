/*
 * Holds one room listing that kotlinx.serialization can decode and that can be passed between
 * Android components in a Parcel. writeToParcel writes the fields in a fixed order and the CREATOR
 * reads them back in that same order, so the two must change together. Strings are written
 * directly, while every nullable number, boolean and the nested UiMetData gets a presence flag
 * first. The type property is declared outside the constructor and is never parceled, so each
 * rebuilt instance gets "work_room" again.
 */
package com.network.sdk.response.Rooms

import android.os.Parcel
import android.os.Parcelable

import com.network.sdk.AndroidParcel

import kotlinx.serialization.Serializable

@Serializable
data class Rooms(
    var brand_partner: String? = null,
    var can_reapply: Boolean? = null,
    var commission: String? = null,
    var description: String? = null,
    var entry_fee: Float? = null,
    var filled_seats: Int? = null,
    var id: String? = null,
    var image_url: String? = null,
    var is_paid: Boolean? = null,
    var slug: String? = null,
    var title: String? = null,
    var total_seats: Int? = null,
    var duration: Int? = null,
    var ui_metadata: UiMetData? = null,
) : AndroidParcel, WorkType {
    /**
     * This is the fixed WorkType tag for rooms. A value assigned later is lost after a Parcel
     * round trip, because neither writeToParcel nor createFromParcel handles it.
     */
    override var type: String = "work_room"

    companion object {
        /**
         * This exposes CREATOR as a static field, which the Android runtime looks up by name when
         * it rebuilds a Parcelable.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Rooms> = object : Parcelable.Creator<Rooms> {

            // Each flagged field reads an int first, and takeIf turns a 0 flag into null so the
            // value read is skipped. For example, can_reapply false was written as 1 then 0, so
            // the flag passes and the second int, 0, gives false.
            override fun createFromParcel(parcel: Parcel): Rooms = Rooms(
                    brand_partner = parcel.readString(),
                    can_reapply = parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
                    commission = parcel.readString(),
                    description = parcel.readString(),
                    entry_fee = parcel.readInt().takeIf { it != 0 }?.let { parcel.readFloat() },
                    filled_seats = parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
                    id = parcel.readString(),
                    image_url = parcel.readString(),
                    is_paid = parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
                    slug = parcel.readString(),
                    title = parcel.readString(),
                    total_seats = parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
                    duration = parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
                    ui_metadata = parcel.readInt().takeIf { it != 0 }?.let { UiMetData.CREATOR.createFromParcel(parcel) },
                )

            override fun newArray(size: Int): Array<Rooms?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0;
    }

    // Nullable values are prefixed with a presence flag (0 = null, 1 = present).
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(brand_partner)
        // The property is copied to a local so that the null check smart-casts a mutable property.
        val can_reapply = this.can_reapply
        if (can_reapply == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (can_reapply) 1 else 0)
        }
        dest.writeString(commission)
        dest.writeString(description)
        val entry_fee = this.entry_fee
        if (entry_fee == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeFloat(entry_fee)
        }
        val filled_seats = this.filled_seats
        if (filled_seats == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(filled_seats)
        }
        dest.writeString(id)
        dest.writeString(image_url)
        val is_paid = this.is_paid
        if (is_paid == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (is_paid) 1 else 0)
        }
        dest.writeString(slug)
        dest.writeString(title)
        val total_seats = this.total_seats
        if (total_seats == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(total_seats)
        }
        val duration = this.duration
        if (duration == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(duration)
        }
        // The nested object writes itself with the same flags. Its layout must match what
        // UiMetData.CREATOR reads in createFromParcel.
        val ui_metadata = this.ui_metadata
        if (ui_metadata == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            ui_metadata.writeToParcel(dest, flags)
        }
    }
}
