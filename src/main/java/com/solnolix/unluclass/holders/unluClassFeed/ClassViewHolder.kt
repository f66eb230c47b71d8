/*
 * Binds one class card in a feed list, switching between a full class layout and a coming-soon
 * layout inside the same inflated view. bind fills both layouts on every call, resets the video
 * preview to its thumbnail and wires each click to the interactor, which also supplies the two
 * button labels. Video playback goes through the shared PlayerUtils, keyed by the adapter position
 * passed to bind, so the holder itself keeps no playback state. Instances are built through
 * create, which inflates the item layout.
 */
package com.solnolix.unluclass.holders.unluClassFeed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.shape.CornerFamily
import com.network.sdk.response.unluClass.UnluClass
import com.solnolix.R
import com.solnolix.communities.ui.home.PlayerUtils
import com.solnolix.utils.Utils
import com.solnolix.utils.enableShowMore
import com.solnolix.utils.gone
import com.solnolix.utils.getNumberToKilo
import com.solnolix.utils.loadLargeImage
import com.solnolix.utils.picassoSetImage
import com.solnolix.utils.push_effect.PushEffectButton
import com.solnolix.utils.push_effect.PushEffectConstraintLayout
import com.solnolix.utils.visible

class ClassViewHolder(val itemView: View,
                      private val interactor: UnluClassViewHolderInteractor,
                      val playerUtils: PlayerUtils
) : RecyclerView.ViewHolder(itemView) {

    /**
     * Each view is looked up once when the holder is built and then reused across binds, so bind
     * must set each view's text, visibility and listener again for every new item.
     */
    private val classDescription = itemView.findViewById<AppCompatTextView>(R.id.celeb_subtitle)
    private val classCelebName = itemView.findViewById<AppCompatTextView>(R.id.celeb_name)
    private val about = itemView.findViewById<AppCompatTextView>(R.id.class_desc)
    private val rating = itemView.findViewById<AppCompatTextView>(R.id.rating_count)
    private val subsCount = itemView.findViewById<AppCompatTextView>(R.id.member_count)
    private val exploreNow = itemView.findViewById<ConstraintLayout>(R.id.explore_now_btn)
    private val buyNow = itemView.findViewById<PushEffectConstraintLayout>(R.id.buy_now_btn)
    private val startLearning = itemView.findViewById<PushEffectButton>(R.id.start_learning)
    private val buyNowText = itemView.findViewById<AppCompatTextView>(R.id.buy_now)
    private val exploreNowText = itemView.findViewById<AppCompatTextView>(R.id.explore_now)
    private val previewImg = itemView.findViewById<ShapeableImageView>(R.id.preview_img)
    private val commingSoon = itemView.findViewById<ConstraintLayout>(R.id.comming_soon_layout)
    private val commingSoonCard = itemView.findViewById<ShapeableImageView>(R.id.comming_soon_pic)
    private val celebNeme = itemView.findViewById<AppCompatTextView>(R.id.cs_celeb_name)
    private val celebType = itemView.findViewById<AppCompatTextView>(R.id.cs_celeb_type)
    private val notifyMe = itemView.findViewById<ConstraintLayout>(R.id.notify_me)
    private val classLayout = itemView.findViewById<ConstraintLayout>(R.id.class_layout)
    private val imgVideoThumb = itemView.findViewById<RelativeLayout>(R.id.img_video_thumb)
    private val videoPlay = itemView.findViewById<PlayerView>(R.id.video_play)
    private val imgFullscreenVideo = itemView.findViewById<ImageView>(R.id.img_fullscreen_video)

    fun bind(item: UnluClass, position: Int) {
        // The card's image and shape are reset on every bind. The shape copies previewImg's
        // current model, and on a recycled holder that model already has its top corners rounded
        // by the earlier bind further down.
        commingSoonCard.loadLargeImage(R.drawable.commin_soon_card, 960, 540)
        commingSoonCard.apply {
            // built from the preview image's shape model
            shapeAppearanceModel =
                previewImg.shapeAppearanceModel.toBuilder()
                    .setBottomLeftCorner(CornerFamily.ROUNDED, 16f)
                    .setTopLeftCorner(CornerFamily.ROUNDED, 16f)
                    .build()

        }
        // Only an explicit false shows the coming-soon layout. A null is_live is treated like true
        // and shows the class layout.
        if (item.is_live == false) {
            gone(classLayout)
            visible(commingSoon)
        } else {
            visible(classLayout)
            gone(commingSoon)
        }
        // These coming-soon views are filled whatever is_live says. Only the visibility set above
        // decides which layout is seen.
        celebNeme.text = item.celeb_name
        celebType.text = item.celeb_subtitle
        commingSoonCard.clipToOutline = true
        notifyMe.setOnClickListener {
            interactor.onNotifymeClicked(item)
        }

        exploreNowText.text = interactor.exploreNowTextFromRemoteConfig
        // Example: a config label "Buy" and a discounted_price of 499 give "Buy", then two tab
        // characters, then the escaped symbol, then "499".
        buyNowText.text = interactor.buyNowTextFromRemoteConfig + "\t\t" +   "\u20B9"+item.discounted_price
        previewImg.picassoSetImage(item.thumbnail_url)
        previewImg.apply {
            shapeAppearanceModel =
                shapeAppearanceModel.toBuilder()
                    .setTopRightCorner(CornerFamily.ROUNDED, 16f)
                    .setTopLeftCorner(CornerFamily.ROUNDED, 16f)
                    .build()
        }
        previewImg.clipToOutline = true
        classCelebName.text = item.celeb_name
        classDescription.text = item.celeb_subtitle
        about.text = item.desc

            // The plain description set above stays as it is when desc is null. Otherwise the same
            // text is passed again to enableShowMore, together with the view, a limit of 3 and the
            // show-more string.
            item.desc?.let { desc ->
                about.context.enableShowMore(
                    desc,
                    about,
                    3,
                    Utils.getS(R.string.show_more),
                    true
                )
            }
        // A null rating shows "5.0". A zero or negative rating clears the text.
        if (item.average_rating == null) rating?.text =
            "5.0"
        // Example: 4.5 shows "4.5" and 0.0 clears the text. The null case was already handled by
        // the check above, and it matches neither branch here.
        val averageRating = item.average_rating
        if (averageRating != null && averageRating > 0.0)
            rating?.text = averageRating.toString()
        else if (averageRating != null)
            rating?.text = ""
        val enrollments = item.enrollments
        // Only positive enrollment counts are shown. Any other count clears the text.
        if (enrollments != null && enrollments > 0)
            subsCount?.text = getNumberToKilo(enrollments.toDouble())
        else
            subsCount?.text = ""

        about.setOnClickListener {
            interactor.showMoreClicked(item)
        }

        // A null is_purchased counts as not purchased, so the buy and explore buttons are shown.
        if (item.is_purchased == true) {
            gone(buyNow)
            gone(exploreNow)
            visible(startLearning)
            // Only exactly 0 shows the start text. Any other value, including null, shows the
            // continue text; for example, 35 shows continue.
            startLearning.text = when(item.course_completion_percentage){
                0 -> {
                    Utils.getS(R.string.start_learning)
                }
                else -> {
                    Utils.getS(R.string.continue_learning)
                } }
        } else {
            visible(buyNow)
            visible(exploreNow)
            gone(startLearning)
        }
        // startLearning and exploreNow lead to the same callback. Only buyNow starts a purchase.
        startLearning.setOnClickListener {
            interactor.onClassImageClicked(item)
        }
        exploreNow.setOnClickListener {
            interactor.onClassImageClicked(item)
        }
        buyNow.setOnClickListener {
            interactor.purchaseCourse(item)
        }
        classCelebName.setOnClickListener {
            interactor.onCelebNameClicked(item)
        }
        // Each bind puts the thumbnail back and hides the player, so a recycled holder opens with
        // the thumbnail and not the previous item's video view.
        visible(imgVideoThumb)
        gone(videoPlay)
        imgFullscreenVideo.setOnClickListener {
            // With no preview_url the tap does nothing. Otherwise the thumbnail is swapped for the
            // player view and the trailer is started for this position.
            item.preview_url?.let {
                            gone(imgVideoThumb)
                            visible(videoPlay)
                            playerUtils.startTrailerPlayer(it,videoPlay,position)
                        }
        }
        previewImg.setOnClickListener {
            // The player for this position is played before its time is read. A null time is sent
            // as 0, so the interactor always receives a Long.
            playerUtils.playIndexThenPausePreviousPlayer(position)
            var time=playerUtils.getCurrentTime(position) ?: 0L
            interactor.onPreviewImgClicked(item,time)
        }
    }

    /**
     * Callbacks for the card's taps, plus the two button labels that bind reads again each time it
     * runs.
     */
    interface UnluClassViewHolderInteractor {
        fun onNotifymeClicked(unluClass: UnluClass)
        fun onClassImageClicked(unluClass: UnluClass)
        fun purchaseCourse(unluClass: UnluClass)
        fun showMoreClicked(unluClass: UnluClass)
        fun onCelebNameClicked(unluClass: UnluClass)
        fun onPreviewImgClicked(unluClass: UnluClass, time: Long)
        val buyNowTextFromRemoteConfig: String
        val exploreNowTextFromRemoteConfig: String
    }

    companion object {

        fun create(parent: ViewGroup,
                   interactor: UnluClassViewHolderInteractor, playerUtils: PlayerUtils): ClassViewHolder {
            // attachToRoot is false because the RecyclerView adds the view itself.
            val view = LayoutInflater.from(parent.context).inflate(R.layout.rv_unluclass_updated, parent, false)
            return ClassViewHolder(
                view, interactor,
                playerUtils
            )
        }
    }

}
