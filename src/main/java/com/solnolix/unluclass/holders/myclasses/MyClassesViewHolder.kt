/*
 * Binds a class with its episodes into a card and passes taps to a MyClassInteractor supplied
 * through create. bind picks the preview image, fills the celeb line, subtitle and description,
 * formats the rating and enrollment count, and switches between the buy and explore buttons and a
 * start-learning label based on purchase state. Every value is read through the nullable
 * classDetails, so a missing value leaves its view empty or falls back to a default. Listeners are
 * set again on each bind so that they capture the current item.
 */
package com.solnolix.unluclass.holders.myclasses

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.network.sdk.response.unluClass.UnluClass
import com.network.sdk.response.unluClass.UnluClassAndEpisodes
import com.solnolix.R
import com.solnolix.utils.Utils
import com.solnolix.utils.enableShowMore
import com.solnolix.utils.gone
import com.solnolix.utils.getNumberToKilo
import com.solnolix.utils.picassoSetImage
import com.solnolix.utils.visible

class MyClassesViewHolder(view: View, private val interactor: MyClassInteractor) :
    RecyclerView.ViewHolder(view) {

    companion object {
        /**
         * Inflates with attachToRoot false because RecyclerView attaches the row itself.
         */
        fun create(parent: ViewGroup, interactor: MyClassInteractor): MyClassesViewHolder {
            return MyClassesViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.rv_unluclass_updated, parent, false), interactor
            )


        }

    }

    private val classDescription = itemView.findViewById<AppCompatTextView>(R.id.class_desc)
    private val classCelebName = itemView.findViewById<AppCompatTextView>(R.id.celeb_name)
    private val about = itemView.findViewById<AppCompatTextView>(R.id.celeb_subtitle)
    private val previewImg = itemView.findViewById<AppCompatImageView>(R.id.preview_img)
    private val rating:AppCompatTextView? = itemView.findViewById<AppCompatTextView>(R.id.rating_count)
    private val subsCount:AppCompatTextView? = itemView.findViewById<AppCompatTextView>(R.id.member_count)
    private val exploreNow = itemView.findViewById<ConstraintLayout>(R.id.explore_now_btn)
    private val buyNow = itemView.findViewById<ConstraintLayout>(R.id.buy_now_btn)
    private val startLearning = itemView.findViewById<AppCompatTextView>(R.id.start_learning)
    private val commingSoon = itemView.findViewById<ConstraintLayout>(R.id.comming_soon_layout)


    fun bind(item: UnluClassAndEpisodes) {

        // The coming-soon layout is hidden on every bind, whatever the item.
        commingSoon.gone()

        // The preview image is the first non-empty of thumbnail_url, image_url and alt_image_url;
        // if all three are null or empty, no image is requested.
        if(!item.classDetails?.thumbnail_url.isNullOrEmpty()){
            previewImg.picassoSetImage(item.classDetails?.thumbnail_url)
        } else
        if(!item.classDetails?.image_url.isNullOrEmpty()){
            previewImg.picassoSetImage(item.classDetails?.image_url)
        } else
        if(!item.classDetails?.alt_image_url.isNullOrEmpty()){
            previewImg.picassoSetImage(item.classDetails?.alt_image_url)
        }
        // Clips the image to its outline, so a shaped background rounds its corners.
        previewImg.clipToOutline = true
        // A null or blank celeb_name falls back to the workshop type from class_extra_meta.
        classCelebName.text = if(!item.classDetails?.celeb_name.isNullOrBlank()) item.classDetails?.celeb_name else item.classDetails?.class_extra_meta?.workshop_type
        about.text = item.classDetails?.celeb_subtitle
        classDescription.text = item.classDetails?.desc
        // The raw description is set first; enableShowMore runs only when desc is non-null, with 3
        // and the show_more string.
        item.classDetails?.desc?.let { desc ->
            classDescription.context.enableShowMore(
                desc,
                classDescription,
                3,
                Utils.getS(R.string.show_more),
                true
            )
        }

        // A null rating shows "4.7". A rating of 5.0 shows as "5", and 4.5 stays "4.5". Zero or
        // negative ratings clear the text.
        if(item.classDetails?.rating == null){
            rating?.text = "4.7"
        }else
        if(item.classDetails?.rating!! > 0){
            if(item.classDetails?.rating.toString() == "5.0"){
                rating?.text = "5"
            }else{
                rating?.text = item.classDetails?.rating.toString()
            }
        }else{
            rating?.text = ""
        }

        val enrollments = item.classDetails?.enrollments
        // Enrollment count is shown only when positive; null or zero clears the text.
        if(enrollments != null && enrollments > 0){
            subsCount?.text = getNumberToKilo(enrollments.toDouble())
        }else{
            subsCount?.text = ""
        }


        // A null is_purchased counts as not purchased.
        if(item.classDetails?.is_purchased == true){
            buyNow.gone()
            exploreNow.gone()
            startLearning.visible()
            // Only a completion of exactly 0 shows start_learning; any other value, including
            // null, shows continue_learning.
            startLearning.text = Utils.getS(if(item.classDetails?.course_completion_percentage == 0) R.string.start_learning else R.string.continue_learning)
        }else{
            buyNow.visible()
            exploreNow.visible()
            startLearning.gone()

        }

        // Start learning, explore now and the celeb name all lead to onCelebNameClicked; only the
        // preview image uses onPreviewImgClicked.
        startLearning.setOnClickListener {
            interactor.onCelebNameClicked(item.classDetails)
        }

        exploreNow.setOnClickListener {
            interactor.onCelebNameClicked(item.classDetails)
        }
        classCelebName.setOnClickListener {
            interactor.onCelebNameClicked(item.classDetails)
        }
        previewImg.setOnClickListener {
            interactor.onPreviewImgClicked(item.classDetails)
        }
    }

    /**
     * Each callback receives the item's classDetails, which may be null.
     */
    interface MyClassInteractor {
        fun onCelebNameClicked(unluClass: UnluClass?)
        fun onClassImageClicked(unluClass: UnluClass?)
        fun onPreviewImgClicked(unluClass: UnluClass?)
    }
}
