/*
 * A job listing model that kotlinx.serialization can decode from JSON and that Android can pass
 * through a Parcel using hand-written code. writeToParcel writes the fields in constructor order.
 * Each nullable value that is not a string or string list is preceded by an int marker of 0 or 1.
 * Creator.createFromParcel reads the same sequence back and passes it to the constructor by
 * position, so the two methods must change together whenever a field is added, removed or
 * reordered. Nested objects use their own writeToParcel and CREATOR.
 */
package com.network.sdk.response.WorkOpportunity

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.network.sdk.AndroidParcel
import com.network.sdk.response.Rooms.WorkType
import com.network.sdk.response.community.Genre
import kotlinx.serialization.Serializable

/**
 * Every constructor property defaults to null, so a JSON key that is absent decodes as null rather
 * than failing.
 */
@Serializable
data class WorkOpportunity(
    var application_fee: Int? = null,
    var artform: String? = null,
    var assignment_details: AssignmentDetails? = null,
    var buyer_rating: Double? = null,
    var can_reapply: Boolean? = null,
    var compensation_amt: String? = null,
    var created_at: String? = null,
    var desc: List<String>? = null,
    var employer: Employer? = null,
    var employer_id: String? = null,
    var employer_type: String? = null,
    var genres: List<Genre>? = null,
    var id: String? = null,
    var is_online: Boolean? = null,
    var is_paid: Boolean? = null,
    var job_type: String? = null,
    var languages: List<String>? = null,
    var promo_video_url: String? = null,
    var skills: List<Skill?>? = null,
    var slug: String? = null,
    var status: String? = null,
    var title: String? = null,
    var work_duration: WorkDuration? = null,
    var work_guidlines: List<String>? = null,
    var work_location: String? = null,
    var work_location_type: String? = null,
    var ui_metadata: UiMetData? = null,
    var entry_fee: Int? = null
) : AndroidParcel, WorkType {
    /**
     * This body property is not a constructor parameter, so it is not part of the data class
     * equals, hashCode or copy. It is also never parcelled, so an object rebuilt from a Parcel
     * always has the default value.
     */
    override var type: String = "work_opportunity"

    /**
     * Returns 0, so the object reports no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A nullable number is written with a presence marker. Null writes a single 0, while a fee
        // of 5 writes 1 and then 5. The reader checks the marker before it reads a value.
        if (application_fee == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(application_fee!!) }
        // No marker is needed here because writeString records null itself.
        parcel.writeString(artform)
        if (assignment_details == null) parcel.writeInt(0) else { parcel.writeInt(1); assignment_details!!.writeToParcel(parcel, flags) }
        if (buyer_rating == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeDouble(buyer_rating!!) }
        // Booleans are stored as ints after the marker: true writes 1, 1, false writes 1, 0, and
        // null writes 0.
        if (can_reapply == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(if (can_reapply!!) 1 else 0) }
        parcel.writeString(compensation_amt)
        parcel.writeString(created_at)
        // writeStringList handles a null list itself and is read back with createStringArrayList.
        parcel.writeStringList(desc)
        if (employer == null) parcel.writeInt(0) else { parcel.writeInt(1); employer!!.writeToParcel(parcel, flags) }
        parcel.writeString(employer_id)
        parcel.writeString(employer_type)
        // Writes the marker, then the size, then each Genre inline with no marker per element. Two
        // genres write 1, 2 and then two Genre payloads.
        if (genres == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(genres!!.size); for (it in genres!!) it.writeToParcel(parcel, flags) }
        parcel.writeString(id)
        if (is_online == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(if (is_online!!) 1 else 0) }
        if (is_paid == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(if (is_paid!!) 1 else 0) }
        parcel.writeString(job_type)
        parcel.writeStringList(languages)
        parcel.writeString(promo_video_url)
        // Skills may contain null elements, so each element gets its own marker. The list [s,
        // null] writes 1, 2, 1, the payload of s, then 0.
        if (skills == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(skills!!.size); for (it in skills!!) if (it == null) parcel.writeInt(0) else { parcel.writeInt(1); it.writeToParcel(parcel, flags) } }
        parcel.writeString(slug)
        parcel.writeString(status)
        parcel.writeString(title)
        if (work_duration == null) parcel.writeInt(0) else { parcel.writeInt(1); work_duration!!.writeToParcel(parcel, flags) }
        parcel.writeStringList(work_guidlines)
        parcel.writeString(work_location)
        parcel.writeString(work_location_type)
        if (ui_metadata == null) parcel.writeInt(0) else { parcel.writeInt(1); ui_metadata!!.writeToParcel(parcel, flags) }
        // This is the final value in the stream and it matches the reader's last argument.
        if (entry_fee == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(entry_fee!!) }
    }

    /**
     * Reads values in exactly the order they were written. Because the arguments are positional, a
     * single misplaced read shifts every later field.
     */
    class Creator : Parcelable.Creator<WorkOpportunity> {
        override fun createFromParcel(parcel: Parcel): WorkOpportunity {
            // Each readInt().let consumes a marker and reads the value only when the marker is
            // nonzero.
            return WorkOpportunity(
                parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                parcel.readString(),
                parcel.readInt().let { if (it == 0) null else AssignmentDetails.CREATOR.createFromParcel(parcel) },
                parcel.readInt().let { if (it == 0) null else parcel.readDouble() },
                parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
                parcel.readString(),
                parcel.readString(),
                parcel.createStringArrayList(),
                parcel.readInt().let { if (it == 0) null else Employer.CREATOR.createFromParcel(parcel) },
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().let { if (it == 0) null else ArrayList<Genre>().apply { repeat(parcel.readInt()) { add(Genre.CREATOR.createFromParcel(parcel)) } } },
                parcel.readString(),
                parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
                parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
                parcel.readString(),
                parcel.createStringArrayList(),
                parcel.readString(),
                parcel.readInt().let { if (it == 0) null else ArrayList<Skill?>().apply { repeat(parcel.readInt()) { add(parcel.readInt().let { if (it == 0) null else parcelableCreator<Skill>().createFromParcel(parcel) }) } } },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().let { if (it == 0) null else WorkDuration.CREATOR.createFromParcel(parcel) },
                parcel.createStringArrayList(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().let { if (it == 0) null else parcelableCreator<UiMetData>().createFromParcel(parcel) },
                parcel.readInt().let { if (it == 0) null else parcel.readInt() }
            )
        }

        override fun newArray(size: Int): Array<WorkOpportunity?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WorkOpportunity> = Creator()
    }
}
