/*
 * Holds display data for one item (prices, texts, and lists of benefits, FAQs, feedbacks, mentors
 * and modules). It is decoded from JSON by kotlinx.serialization and carried across Android
 * parcels by hand-written code. On the JSON side each key maps to a nullable property with a null
 * default, so absent keys decode to null. On the parcel side, writeToParcel and
 * Creator.createFromParcel must handle every value in the same order, with the same presence
 * flags. The companion's CREATOR exposes that reader to the platform, while the raw JSON under
 * "data" takes part only in serialization.
 */
package com.network.sdk.response.unluClass

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.network.sdk.AndroidParcel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * Every property is a var with a null default, so an instance can be built with no arguments and
 * changed after decoding; the data class equals and hashCode cover all of them, info included.
 */
@Serializable
data class ClassUiMetaData(

    @SerialName("benefits")
    var benefits: List<Benefit>? = null,

    @SerialName("club_for")
    var club_for: String? = null,

    @SerialName("cta_text")
    var cta_text: String? = null,

    @SerialName("data")
    var info: JsonElement? = null,

    @SerialName("experience_level")
    var experience_level: List<ExperienceLevel?>? = null,

    @SerialName("faqs")
    var faqs: List<Faq>? = null,

    @SerialName("feedbacks")
    var feedbacks: List<Feedback>? = null,

    @SerialName("heading")
    var heading: String? = null,

    @SerialName("mentor_info")
    var mentor_info: List<Mentors>? = null,

    @SerialName("module_pdf_link")
    var module_pdf_link: String? = null,

    @SerialName("modules")
    var modules: List<Module?>? = null,

    @SerialName("sub_text")
    var sub_text: String? = null,

    @SerialName("actual_price")
    var actual_price: Int? = null,

    @SerialName("description")
    var description: String? = null,

    @SerialName("discounted_price")
    var discounted_price: Int? = null,

    @SerialName("live_session")
    var live_session: LiveSession? = null,

    @SerialName("mentor")
    var mentor: String? = null,

    @SerialName("mentor_img")
    var mentor_img: String? = null,

    @SerialName("offer_text")
    var offer_text: String? = null,

    @SerialName("title")
    var title: String? = null,

    @SerialName("type")
    var type: String? = null,

    @SerialName("highlighted_text")
    var highlighted_text: String? = null,

    @SerialName("overview")
    var overview: List<String>? = null,

    @SerialName("enrollButton")
    var enrollButton: String? = null,

    @SerialName("remaining_time")
    var remaining_time: String? = null,

    @SerialName("standalone_price")
    var standalone_price: String? = null,

    @SerialName("subtitle")
    var subtitle: String? = null,

    @SerialName("topics")
    var topics: List<String>? = null,


    ) : AndroidParcel{
    // Rebuilds an instance by reading the parcel strictly in writeToParcel's order; any change to
    // order, flags or types on one side has to be mirrored on the other, or every later field
    // reads misaligned bytes.
    class Creator : Parcelable.Creator<ClassUiMetaData> {
        override fun createFromParcel(parcel: Parcel): ClassUiMetaData {
            // A nullable list starts with an int flag: 0 means null and nothing else follows,
            // otherwise a size and that many elements come next; Benefit elements carry no
            // per-element flag, matching the non-null element type.
            val benefits = if (parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                val list = ArrayList<Benefit>(size)
                // parcelableCreator from kotlinx.parcelize resolves Benefit's CREATOR by
                // reflection rather than naming Benefit.CREATOR directly.
                repeat(size) { list.add(parcelableCreator<Benefit>().createFromParcel(parcel)) }
                list
            }
            val clubFor = parcel.readString()
            val ctaText = parcel.readString()
            val experienceLevels = if (parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                val list = ArrayList<ExperienceLevel?>(size)
                repeat(size) {
                    // The element type is nullable here, so each entry has its own 0/1 flag before
                    // its body; a list [a, null] is read as 1, 2, then 1 with a's body, then a
                    // lone 0.
                    list.add(if (parcel.readInt() == 0) null else ExperienceLevel.CREATOR.createFromParcel(parcel))
                }
                list
            }
            val faqs = if (parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                val list = ArrayList<Faq>(size)
                repeat(size) { list.add(Faq.CREATOR.createFromParcel(parcel)) }
                list
            }
            val feedbacks = if (parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                val list = ArrayList<Feedback>(size)
                repeat(size) { list.add(Feedback.CREATOR.createFromParcel(parcel)) }
                list
            }
            val heading = parcel.readString()
            val mentorInfo = if (parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                val list = ArrayList<Mentors>(size)
                repeat(size) { list.add(Mentors.CREATOR.createFromParcel(parcel)) }
                list
            }
            val modulePdfLink = parcel.readString()
            // modules uses the same two-level flag scheme as experience_level.
            val modules = if (parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                val list = ArrayList<Module?>(size)
                repeat(size) {
                    list.add(if (parcel.readInt() == 0) null else Module.CREATOR.createFromParcel(parcel))
                }
                list
            }
            val subText = parcel.readString()
            // A nullable Int is a flag and then the value: 499 arrives as 1, 499 and null as a
            // lone 0, which keeps a real price of 0 distinct from a missing one.
            val actualPrice = if (parcel.readInt() == 0) null else parcel.readInt()
            val description = parcel.readString()
            val discountedPrice = if (parcel.readInt() == 0) null else parcel.readInt()
            // The flag is tested as non-zero rather than zero, but as with the prices, 0 still
            // means null.
            val liveSession = if (parcel.readInt() != 0) LiveSession.CREATOR.createFromParcel(parcel) else null
            // Named arguments are evaluated in the order written here, so the inline readString
            // and createStringArrayList calls from mentor onward consume the parcel in exactly
            // this sequence; moving one of these lines changes which value lands in which
            // property.
            return ClassUiMetaData(
                benefits = benefits,
                club_for = clubFor,
                cta_text = ctaText,
                // info is not written to the parcel
                info = null,
                experience_level = experienceLevels,
                faqs = faqs,
                feedbacks = feedbacks,
                heading = heading,
                mentor_info = mentorInfo,
                module_pdf_link = modulePdfLink,
                modules = modules,
                sub_text = subText,
                actual_price = actualPrice,
                description = description,
                discounted_price = discountedPrice,
                live_session = liveSession,
                mentor = parcel.readString(),
                mentor_img = parcel.readString(),
                offer_text = parcel.readString(),
                title = parcel.readString(),
                type = parcel.readString(),
                highlighted_text = parcel.readString(),
                overview = parcel.createStringArrayList(),
                enrollButton = parcel.readString(),
                remaining_time = parcel.readString(),
                standalone_price = parcel.readString(),
                subtitle = parcel.readString(),
                topics = parcel.createStringArrayList(),
            )
        }

        /**
         * Returns an array of the requested length with every slot null, for the platform to fill.
         */
        override fun newArray(size: Int): Array<ClassUiMetaData?> {
            return arrayOfNulls(size)
        }
    }

    // Writes fields in a fixed sequence that createFromParcel replays step for step.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each nullable property is copied to a local first because a var property cannot be
        // smart-cast to non-null.
        val benefitList = benefits
        if (benefitList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size goes before the elements so the reader knows how many to read; an empty
            // list writes 1, 0 and no elements, and reads back as an empty list rather than null.
            parcel.writeInt(benefitList.size)
            for (benefit in benefitList) {
                benefit.writeToParcel(parcel, flags)
            }
        }
        // writeString accepts null and readString returns it as null, so the plain String fields
        // need no separate flag.
        parcel.writeString(club_for)
        parcel.writeString(cta_text)
        val levelList = experience_level
        if (levelList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(levelList.size)
            for (level in levelList) {
                // A null element writes a single 0 and no body, matching the per-element check in
                // createFromParcel.
                if (level == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    level.writeToParcel(parcel, flags)
                }
            }
        }
        val faqList = faqs
        if (faqList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(faqList.size)
            for (faq in faqList) {
                faq.writeToParcel(parcel, flags)
            }
        }
        val feedbackList = feedbacks
        if (feedbackList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(feedbackList.size)
            for (feedback in feedbackList) {
                feedback.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(heading)
        val mentorList = mentor_info
        if (mentorList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(mentorList.size)
            for (mentorItem in mentorList) {
                mentorItem.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(module_pdf_link)
        val moduleList = modules
        if (moduleList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(moduleList.size)
            for (module in moduleList) {
                if (module == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    module.writeToParcel(parcel, flags)
                }
            }
        }
        parcel.writeString(sub_text)
        // The flag separates null from every real value, including 0 and negatives, since a bare
        // int has no spare value to mean null.
        val actualPrice = actual_price
        if (actualPrice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(actualPrice)
        }
        parcel.writeString(description)
        val discountedPrice = discounted_price
        if (discountedPrice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(discountedPrice)
        }
        val liveSession = live_session
        if (liveSession == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            liveSession.writeToParcel(parcel, flags)
        }
        parcel.writeString(mentor)
        parcel.writeString(mentor_img)
        parcel.writeString(offer_text)
        parcel.writeString(title)
        parcel.writeString(type)
        parcel.writeString(highlighted_text)
        // writeStringList marks a null list so that createStringArrayList turns it back into null,
        // while an empty list stays empty.
        parcel.writeStringList(overview)
        parcel.writeString(enrollButton)
        parcel.writeString(remaining_time)
        parcel.writeString(standalone_price)
        parcel.writeString(subtitle)
        parcel.writeStringList(topics)
    }

    // Returns 0, reporting no special contents such as file descriptors in the written data.
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ClassUiMetaData> = Creator()
    }


}
