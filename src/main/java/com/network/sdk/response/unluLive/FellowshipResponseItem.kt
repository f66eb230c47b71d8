/*
 * Holds one fellowship listing decoded by kotlinx.serialization and lets it be passed between
 * Android components inside a Parcel. writeToParcel flattens every property in declaration order,
 * and Creator.createFromParcel reads them back in exactly that order. The parcel carries no field
 * names, so adding, removing or reordering a property means changing both methods the same way.
 * Nested list elements are written by their own writeToParcel and rebuilt by their own creators,
 * so their formats must match too. The companion CREATOR is how Android finds the creator when it
 * rebuilds this type.
 */
package com.network.sdk.response.unluLive

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.network.sdk.AndroidParcel
import com.network.sdk.response.unluClass.Mentors
import kotlinx.serialization.Serializable

/**
 * Every property is a nullable var that defaults to null, so a JSON object missing any key still
 * decodes and leaves that property null. The snake_case property names are used as the JSON keys.
 */
@Serializable
data class FellowshipResponseItem(
    var actual_price: Int?=null,
    var albums: List<Album>?=null,
    var banner_image_url: List<String>?=null,
    var certificate_url: String?=null,
    var content: List<Content>?=null,
    var coupon_desc: String?=null,
    var coupons: List<Coupon>?=null,
    var discounted_price: Int?=null,
    var emi_price: Int?=null,
    var faqs: List<Faq>?=null,
    var class_features: List<ClassFeatures>?=null,
    var community_features: List<Feature>?=null,
    var feedbacks: List<Feedback>?=null,
    var fellowship_subtitle: String?=null,
    var fellowship_title: String?=null,
    var fellowship_trailer_url: String?=null,
    var mentors_list: List<Mentors>?=null,
    var module_pdf_link: String?=null,
    var modules: List<Module>?=null,
    var next_batch_starting_date: String?=null,
    var opportunities: List<Opportunity>?=null,
    var partners: List<Partner>?=null,
    var batch_start_time: String?=null,
    var application_end_time: String?=null,
    var total_coupon_amount: String?=null,
    var graphic_image: String?=null,
    var type: String?=null
) : AndroidParcel {
    // Nullable values are written as a 0/1 presence flag followed by the value;
    // lists additionally carry their size before the elements.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // For example, 499 is written as the ints 1 then 499, and null is written as the single
        // int 0. The reader must then skip the value read to stay aligned.
        if (this.actual_price == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(this.actual_price!!)
        }
        if (this.albums == null) {
            parcel.writeInt(0)
        } else {
            // A mutable property cannot be smart-cast, so the list is copied into a local once and
            // the same reference supplies both the size and the elements.
            val albums = this.albums!!
            parcel.writeInt(1)
            parcel.writeInt(albums.size)
            val albumIterator: Iterator<Album> = albums.iterator()
            while (albumIterator.hasNext()) {
                // Each element writes itself with the same flags and no per-element null marker.
                // The matching read loop calls Album's creator exactly size times.
                albumIterator.next().writeToParcel(parcel, flags)
            }
        }
        // No presence flag here, because writeStringList encodes null itself (as a length of -1).
        // The reader must use createStringArrayList, which turns that back into null.
        parcel.writeStringList(this.banner_image_url)
        // writeString also encodes null itself, so plain String? properties need no extra flag and
        // are read back with readString.
        parcel.writeString(this.certificate_url)
        if (this.content == null) {
            parcel.writeInt(0)
        } else {
            val content = this.content!!
            parcel.writeInt(1)
            parcel.writeInt(content.size)
            val contentIterator: Iterator<Content> = content.iterator()
            while (contentIterator.hasNext()) {
                contentIterator.next().writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(this.coupon_desc)
        if (this.coupons == null) {
            parcel.writeInt(0)
        } else {
            val coupons = this.coupons!!
            parcel.writeInt(1)
            parcel.writeInt(coupons.size)
            val couponIterator: Iterator<Coupon> = coupons.iterator()
            while (couponIterator.hasNext()) {
                couponIterator.next().writeToParcel(parcel, flags)
            }
        }
        // The two price ints after the coupon list use the same flag-then-value pattern as
        // actual_price.
        if (this.discounted_price == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(this.discounted_price!!)
        }
        if (this.emi_price == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(this.emi_price!!)
        }
        if (this.faqs == null) {
            parcel.writeInt(0)
        } else {
            val faqs = this.faqs!!
            parcel.writeInt(1)
            parcel.writeInt(faqs.size)
            val faqIterator: Iterator<Faq> = faqs.iterator()
            while (faqIterator.hasNext()) {
                faqIterator.next().writeToParcel(parcel, flags)
            }
        }
        if (this.class_features == null) {
            parcel.writeInt(0)
        } else {
            val classFeatures = this.class_features!!
            parcel.writeInt(1)
            parcel.writeInt(classFeatures.size)
            val classFeatureIterator: Iterator<ClassFeatures> = classFeatures.iterator()
            while (classFeatureIterator.hasNext()) {
                classFeatureIterator.next().writeToParcel(parcel, flags)
            }
        }
        if (this.community_features == null) {
            parcel.writeInt(0)
        } else {
            val communityFeatures = this.community_features!!
            parcel.writeInt(1)
            parcel.writeInt(communityFeatures.size)
            val featureIterator: Iterator<Feature> = communityFeatures.iterator()
            while (featureIterator.hasNext()) {
                featureIterator.next().writeToParcel(parcel, flags)
            }
        }
        if (this.feedbacks == null) {
            parcel.writeInt(0)
        } else {
            val feedbacks = this.feedbacks!!
            parcel.writeInt(1)
            parcel.writeInt(feedbacks.size)
            val feedbackIterator: Iterator<Feedback> = feedbacks.iterator()
            while (feedbackIterator.hasNext()) {
                feedbackIterator.next().writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(this.fellowship_subtitle)
        parcel.writeString(this.fellowship_title)
        parcel.writeString(this.fellowship_trailer_url)
        // Mentors is imported from another package but follows the same element pattern. The
        // reader rebuilds each entry through Mentors.CREATOR.
        if (this.mentors_list == null) {
            parcel.writeInt(0)
        } else {
            val mentorsList = this.mentors_list!!
            parcel.writeInt(1)
            parcel.writeInt(mentorsList.size)
            val mentorIterator: Iterator<Mentors> = mentorsList.iterator()
            while (mentorIterator.hasNext()) {
                mentorIterator.next().writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(this.module_pdf_link)
        if (this.modules == null) {
            parcel.writeInt(0)
        } else {
            val modules = this.modules!!
            parcel.writeInt(1)
            parcel.writeInt(modules.size)
            val moduleIterator: Iterator<Module> = modules.iterator()
            while (moduleIterator.hasNext()) {
                moduleIterator.next().writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(this.next_batch_starting_date)
        if (this.opportunities == null) {
            parcel.writeInt(0)
        } else {
            val opportunities = this.opportunities!!
            parcel.writeInt(1)
            parcel.writeInt(opportunities.size)
            val opportunityIterator: Iterator<Opportunity> = opportunities.iterator()
            while (opportunityIterator.hasNext()) {
                opportunityIterator.next().writeToParcel(parcel, flags)
            }
        }
        if (this.partners == null) {
            parcel.writeInt(0)
        } else {
            val partners = this.partners!!
            parcel.writeInt(1)
            parcel.writeInt(partners.size)
            val partnerIterator: Iterator<Partner> = partners.iterator()
            while (partnerIterator.hasNext()) {
                partnerIterator.next().writeToParcel(parcel, flags)
            }
        }
        // These five strings are written last with no flags in between. The reader consumes them
        // straight inside the constructor call, so they must stay at the end and in this order.
        parcel.writeString(this.batch_start_time)
        parcel.writeString(this.application_end_time)
        parcel.writeString(this.total_coupon_amount)
        parcel.writeString(this.graphic_image)
        parcel.writeString(this.type)
    }

    /**
     * Returns 0 because the flattened form holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Rebuilds an instance by reading the parcel in the same order writeToParcel wrote it. Any
     * mismatch shifts every read after it.
     */
    class Creator : Parcelable.Creator<FellowshipResponseItem> {
        /**
         * Used by the framework when it needs a typed array of this class. Slots start as null
         * until they are filled.
         */
        override fun newArray(size: Int): Array<FellowshipResponseItem?> {
            return arrayOfNulls(size)
        }

        override fun createFromParcel(parcel: Parcel): FellowshipResponseItem {
            // The value int is read only when the flag is non-zero. For example, the ints [1, 499]
            // give 499, while [0] gives null and leaves the next read at the albums flag.
            val actualPrice: Int? =
                if (parcel.readInt() == 0) null else parcel.readInt()
            var albums: ArrayList<Album>? = null
            // A non-zero flag is followed by a count and then that many Album payloads. For
            // example, 1, 2, payload, payload gives a two-element list. The pair 1, 0 gives an
            // empty list, which stays distinct from null (a lone 0).
            if (parcel.readInt() != 0) {
                albums = ArrayList()
                var count: Int = parcel.readInt()
                while (count != 0) {
                    // parcelize's parcelableCreator looks up Album's creator, while other lists
                    // call CREATOR directly. Either way, each call must consume exactly the bytes
                    // that element's writeToParcel produced.
                    albums.add(parcelableCreator<Album>().createFromParcel(parcel))
                    count--
                }
            }
            // Returns null when the writer stored a null list, matching writeStringList above.
            val bannerImageUrl: ArrayList<String>? = parcel.createStringArrayList()
            val certificateUrl: String? = parcel.readString()
            var content: ArrayList<Content>? = null
            if (parcel.readInt() != 0) {
                content = ArrayList()
                var count: Int = parcel.readInt()
                while (count != 0) {
                    content.add(
                        Content.CREATOR.createFromParcel(parcel)
                    )
                    count--
                }
            }
            val couponDesc: String? = parcel.readString()
            // The coupons list follows coupon_desc, matching the write order. Each coupon is
            // rebuilt through parcelize's creator lookup.
            var coupons: ArrayList<Coupon>? = null
            if (parcel.readInt() != 0) {
                coupons = ArrayList()
                var count: Int = parcel.readInt()
                while (count != 0) {
                    coupons.add(parcelableCreator<Coupon>().createFromParcel(parcel))
                    count--
                }
            }
            // The discounted and EMI prices are read as flag/value pairs in the same order as they
            // were written.
            val discountedPrice: Int? =
                if (parcel.readInt() == 0) null else parcel.readInt()
            val emiPrice: Int? =
                if (parcel.readInt() == 0) null else parcel.readInt()
            var faqs: ArrayList<Faq>? = null
            if (parcel.readInt() != 0) {
                faqs = ArrayList()
                var count: Int = parcel.readInt()
                while (count != 0) {
                    faqs.add(Faq.CREATOR.createFromParcel(parcel))
                    count--
                }
            }
            // Both class_features and community_features are read as flag/count/elements blocks,
            // in their written order.
            var classFeatures: ArrayList<ClassFeatures>? = null
            if (parcel.readInt() != 0) {
                classFeatures = ArrayList()
                var count: Int = parcel.readInt()
                while (count != 0) {
                    classFeatures.add(
                        ClassFeatures.CREATOR.createFromParcel(parcel)
                    )
                    count--
                }
            }
            var communityFeatures: ArrayList<Feature>? = null
            if (parcel.readInt() != 0) {
                communityFeatures = ArrayList()
                var count: Int = parcel.readInt()
                while (count != 0) {
                    communityFeatures.add(
                        parcelableCreator<Feature>().createFromParcel(parcel)
                    )
                    count--
                }
            }
            var feedbacks: ArrayList<Feedback>? = null
            if (parcel.readInt() != 0) {
                feedbacks = ArrayList()
                var count: Int = parcel.readInt()
                while (count != 0) {
                    feedbacks.add(
                        parcelableCreator<Feedback>().createFromParcel(parcel)
                    )
                    count--
                }
            }
            val fellowshipSubtitle: String? = parcel.readString()
            val fellowshipTitle: String? = parcel.readString()
            val fellowshipTrailerUrl: String? = parcel.readString()
            // Mentor entries come right after the three fellowship strings, just as in
            // writeToParcel.
            var mentorsList: ArrayList<Mentors>? = null
            if (parcel.readInt() != 0) {
                mentorsList = ArrayList()
                var count: Int = parcel.readInt()
                while (count != 0) {
                    mentorsList.add(
                        Mentors.CREATOR.createFromParcel(parcel)
                    )
                    count--
                }
            }
            val modulePdfLink: String? = parcel.readString()
            var modules: ArrayList<Module>? = null
            if (parcel.readInt() != 0) {
                modules = ArrayList()
                var count: Int = parcel.readInt()
                while (count != 0) {
                    modules.add(Module.CREATOR.createFromParcel(parcel))
                    count--
                }
            }
            // next_batch_starting_date sits between modules and opportunities in the stream, so it
            // is read here and not grouped with the trailing strings.
            val nextBatchStartingDate: String? = parcel.readString()
            var opportunities: ArrayList<Opportunity>? = null
            if (parcel.readInt() != 0) {
                opportunities = ArrayList()
                var count: Int = parcel.readInt()
                while (count != 0) {
                    opportunities.add(
                        Opportunity.CREATOR.createFromParcel(parcel)
                    )
                    count--
                }
            }
            var partners: ArrayList<Partner>? = null
            if (parcel.readInt() != 0) {
                partners = ArrayList()
                var count: Int = parcel.readInt()
                while (count != 0) {
                    partners.add(
                        Partner.CREATOR.createFromParcel(parcel)
                    )
                    count--
                }
            }
            // Kotlin evaluates arguments left to right, so the five trailing readString calls fill
            // batch_start_time, application_end_time, total_coupon_amount, graphic_image and type
            // in that order. Moving them out of the call would require keeping that order.
            return FellowshipResponseItem(
                actualPrice,
                albums,
                bannerImageUrl,
                certificateUrl,
                content,
                couponDesc,
                coupons,
                discountedPrice,
                emiPrice,
                faqs,
                classFeatures,
                communityFeatures,
                feedbacks,
                fellowshipSubtitle,
                fellowshipTitle,
                fellowshipTrailerUrl,
                mentorsList,
                modulePdfLink,
                modules,
                nextBatchStartingDate,
                opportunities,
                partners,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FellowshipResponseItem> = Creator()
    }
}
