/*
 * Holds optional display data for a class or workshop, decoded by kotlinx.serialization and also
 * passed between Android components through a Parcel. writeToParcel writes every constructor
 * property in declaration order. CREATOR.createFromParcel reads them back in that same order as
 * positional constructor arguments, so the two must always change together. Strings use
 * writeString/readString, and string lists use writeStringList/createStringArrayList. Nullable
 * Ints and nullable lists of nested types carry a leading 0/1 presence flag, and nested elements
 * are written by their own writeToParcel and rebuilt by their type's CREATOR.
 */
package com.network.sdk.response.unluLive

import android.os.Parcel
import android.os.Parcelable
import com.network.sdk.AndroidParcel
import kotlinx.serialization.Serializable

/**
 * Every property is nullable with a null default, so JSON missing any key still decodes, and the
 * no-argument constructor yields an all-null instance.
 */
@Serializable
data class ClassExtraMeta(
	var banner_image: String? = null,
	var apply_to_unlu_content: String? = null,
	var batch_strength: String? = null,
	var build_deep_connection_content: String? = null,
	var build_lifelong_connection_content: String? = null,
	var calender_content: List<CalenderContent>? = null,
	var community_access: String? = null,
	var compete_journey_content: String? = null,
	var compete_journey_title: String? = null,
	var complete_goal_content: String? = null,
	var complete_journey_image_url: String? = null,
	var description: String? = null,
	var duration_of_batch_hrs: String? = null,
	var duration_of_batch_weeks: String? = null,
	var knowledge_sharing_content: String? = null,
	var learn_from_living_leagends_content: String? = null,
	var learners_review_image_url: String? = null,
	var other_celeb_banner: List<OtherCelebBanner>? = null,
	var peer_to_peer_content: String? = null,
	var subtitle: List<String>? = null,
	var total_instructors: String? = null,
	var workshop_price: Int? = null,
	var workshop_related_highlight: String? = null,
	var workshop_type: String? = null,
	var complete_journey_data: List<String>? = null,
	var learners_review: List<StudentsReview>? = null,
	var course_journey_layout: Int? = null,
	var learn_from_living_leagends_title: String? = null,
	var our_usps: List<OurUsps>? = null
) : AndroidParcel {
    companion object {
	    @JvmField
	    val CREATOR = object : Parcelable.Creator<ClassExtraMeta> {
		    override fun createFromParcel(parcel: Parcel): ClassExtraMeta {
			    // Arguments are matched by position, so each read must line up with the write at
			    // the same position in writeToParcel; one misplaced read shifts every later value.
			    // A list block reads a flag and, if it is nonzero, a size and then that many
			    // elements. For example, flag 1 and size 2 read two CalenderContent entries.
			    return ClassExtraMeta(
		           parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), if (parcel.readInt() == 0) { null } else { val size = parcel.readInt(); val list = ArrayList<CalenderContent>(size); for (i in 0 until size) { list.add(CalenderContent.CREATOR.createFromParcel(parcel)) }; list }, parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), if (parcel.readInt() == 0) { null } else { val size = parcel.readInt(); val list = ArrayList<OtherCelebBanner>(size); for (i in 0 until size) { list.add(OtherCelebBanner.CREATOR.createFromParcel(parcel)) }; list }, parcel.readString(), parcel.createStringArrayList(), parcel.readString(), if (parcel.readInt() == 0) { null } else { parcel.readInt() }, parcel.readString(), parcel.readString(), parcel.createStringArrayList(), if (parcel.readInt() == 0) { null } else { val size = parcel.readInt(); val list = ArrayList<StudentsReview>(size); for (i in 0 until size) { list.add(StudentsReview.CREATOR.createFromParcel(parcel)) }; list }, if (parcel.readInt() == 0) { null } else { parcel.readInt() }, parcel.readString(), if (parcel.readInt() == 0) { null } else { val size = parcel.readInt(); val list = ArrayList<OurUsps>(size); for (i in 0 until size) { list.add(OurUsps.CREATOR.createFromParcel(parcel)) }; list })
		    }
		    override fun newArray(size: Int): Array<ClassExtraMeta?> {
			    // Returns an array of the requested length with every slot null.
			    return arrayOfNulls(size)
		    }
        }
	}
    /**
     * Zero means no special contents such as file descriptors are flagged.
     */
    override fun describeContents(): Int { return 0 }
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(banner_image)
        dest.writeString(apply_to_unlu_content)
        dest.writeString(batch_strength)
        dest.writeString(build_deep_connection_content)
        dest.writeString(build_lifelong_connection_content)
        // Copying the var property into a local lets the null check smart-cast it. A null list
        // writes only 0, while a list of two writes 1, then 2, then both elements, matching the
        // reader.
        val calender_content__writing__ = calender_content
        if (calender_content__writing__ == null) { dest.writeInt(0) } else {
            dest.writeInt(1)
            dest.writeInt(calender_content__writing__.size)
            for (it in calender_content__writing__) { it.writeToParcel(dest, flags) }
        }
        dest.writeString(community_access)
        dest.writeString(compete_journey_content)
        dest.writeString(compete_journey_title)
        dest.writeString(complete_goal_content)
        dest.writeString(complete_journey_image_url)
        dest.writeString(description)
        dest.writeString(duration_of_batch_hrs)
        dest.writeString(duration_of_batch_weeks)
        dest.writeString(knowledge_sharing_content)
        dest.writeString(learn_from_living_leagends_content)
        dest.writeString(learners_review_image_url)
        val other_celeb_banner__writing__ = other_celeb_banner
        if (other_celeb_banner__writing__ == null) { dest.writeInt(0) } else {
            dest.writeInt(1)
            dest.writeInt(other_celeb_banner__writing__.size)
            for (it in other_celeb_banner__writing__) { it.writeToParcel(dest, flags) }
        }
        dest.writeString(peer_to_peer_content)
        // writeStringList records null by itself, so no flag is written here, and
        // createStringArrayList on the read side returns null for it.
        dest.writeStringList(subtitle)
        dest.writeString(total_instructors)
        // A nullable Int needs the flag because writeInt cannot carry null: null writes 0, while 5
        // writes 1 then 5.
        val workshop_price__writing__ = workshop_price
        if (workshop_price__writing__ == null) { dest.writeInt(0) } else {
            dest.writeInt(1)
            dest.writeInt(workshop_price__writing__)
        }
        dest.writeString(workshop_related_highlight)
        dest.writeString(workshop_type)
        dest.writeStringList(complete_journey_data)
        val learners_review__writing__ = learners_review
        if (learners_review__writing__ == null) { dest.writeInt(0) } else {
            dest.writeInt(1)
            dest.writeInt(learners_review__writing__.size)
            for (it in learners_review__writing__) { it.writeToParcel(dest, flags) }
        }
        // Uses the same flag-then-value layout as workshop_price and is read back by the second
        // nullable Int branch in createFromParcel.
        val course_journey_layout__writing__ = course_journey_layout
        if (course_journey_layout__writing__ == null) { dest.writeInt(0) } else {
            dest.writeInt(1)
            dest.writeInt(course_journey_layout__writing__)
        }
        dest.writeString(learn_from_living_leagends_title)
        // This is the last field written, matching the final list read in createFromParcel; a new
        // property must be added at the same position in both.
        val our_usps__writing__ = our_usps
        if (our_usps__writing__ == null) { dest.writeInt(0) } else {
            dest.writeInt(1)
            dest.writeInt(our_usps__writing__.size)
            for (it in our_usps__writing__) { it.writeToParcel(dest, flags) }
        }
    }
}
