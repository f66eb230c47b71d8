/*
 * Binds one class episode into a lesson card in a RecyclerView and sends the card's taps to a
 * LessonInteractor supplied by the host. create inflates the card layout, and bind fills in the
 * description, thumbnail, progress bar, pricing and community banners. The description's expanded
 * state is stored on the episode itself in createdAt, which bind and setSeeMoreText both read and
 * flip. The description view's tag holds the episode that its click listener acts on. Pricing
 * comes from the AllAccessPass passed in or, when that is null, from a banner fetched on the
 * interactor's coroutineScope, with view updates posted to its mainThread scope.
 */
package com.solnolix.unluclass.holders.lessons

import android.app.Activity
import android.graphics.Paint
import android.text.Html
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.network.sdk.UnluInterfaceImpl
import com.network.sdk.repository.Response
import com.network.sdk.repository.Status
import com.network.sdk.response.unluClass.AllAccessPass
import com.network.sdk.response.unluClass.UnluClassBannerResponse
import com.network.sdk.response.unluClass.UnluClassEpisode
import com.solnolix.R
import com.solnolix.models.JoinCommunityBanner
import com.solnolix.unluclass.adapters.JoinCommunityBannersAdapter
import com.solnolix.unluclass.holders.JoinCommunityBannerVH
import com.solnolix.utils.Utils
import com.solnolix.utils.gone
import com.solnolix.utils.loadBackGroundLargeImage
import com.solnolix.utils.picassoSetImage
import com.solnolix.utils.visible
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent

/**
 * Only purchased == true hides the pre-purchase views, so null counts as not purchased. A non-null
 * allAccess supplies the prices and is passed straight to the pass click, with no network fetch.
 */
class LessonsViewHolder(itemView: View,
                        private val purchased: Boolean?,
                        private val interactor: LessonInteractor,
                        private val allAccess: AllAccessPass?,
) : RecyclerView.ViewHolder(itemView) {

    private val contextDesc = itemView.findViewById<AppCompatTextView>(R.id.context_desc)
    private val previewLesson = itemView.findViewById<AppCompatTextView>(R.id.preview)
    private val thumbnailPreview = itemView.findViewById<AppCompatImageView>(R.id.thumbnail_preview)
    private val allAccessPass = itemView.findViewById<View>(R.id.allAccessPassLesson)
    private val allLessonPass = itemView.findViewById<ConstraintLayout>(R.id.purchase_all_episode_layout)
    private val beforePurchaseLayout = itemView.findViewById<LinearLayout>(R.id.view_before_purchase)
    internal val price  = itemView.findViewById<AppCompatTextView>(R.id.before_dicount)
    internal val discountPriced = itemView.findViewById<AppCompatTextView>(R.id.after_discount)
    private val progressBarHorizontal = itemView.findViewById<ProgressBar>(R.id.progressBarHorizontal)
    private val freeLessonsTv : AppCompatTextView = itemView.findViewById(R.id.free_lesson_tv)
    private val allAccesscard = itemView.findViewById<ConstraintLayout>(R.id.allAccesscard)
    private val joinCommunityTv = itemView.findViewById<AppCompatTextView>(R.id.join_community_tv)
    private val joinCommunityBtn = itemView.findViewById<AppCompatButton>(R.id.join_community_btn)
    private val communityBannerRv = itemView.findViewById<RecyclerView>(R.id.community_banners_rv)
    private var joinCommunityBannerLayout = itemView.findViewById<ConstraintLayout>(R.id.join_community_banners)



    /**
     * Appended after the description as the tap hint; Html.fromHtml parses the colour and size
     * attributes carried in the markup.
     */
    val showMore = "<font color='#ff8467' size ='14'>Show more</font>"
    val showless = "<font color='#ff8467' size ='14'> Show less</font>"

    /**
     * The host provides click callbacks, the community banner list and the banner fetch. It also
     * provides two scopes: coroutineScope for background work and mainThread for view changes.
     */
    interface LessonInteractor : JoinCommunityBannerVH.JoinCommunityInteractor{
        fun onEpisodeClicked(episode: UnluClassEpisode)
        val communityBannerDataList: ArrayList<JoinCommunityBanner>
        override fun getActivityContext(): Activity
        fun onPurchaseThisCourseClicked()
        fun onAllAccessPassClicked(allAccessPass: AllAccessPass?)

        suspend fun getClassBanner(): Response<UnluClassBannerResponse>
        val mainThread: CoroutineScope
        val coroutineScope: CoroutineScope
        fun redirectToCommunity()
        override fun onJoinCommunityBtnClicked()
    }

    companion object {

        /**
         * Inflates the card without attaching it to parent, since RecyclerView attaches item views
         * itself.
         */
        fun create( parent: ViewGroup,
                    interactor: LessonInteractor,
                    purchased: Boolean?,
                    allAccess: AllAccessPass?): LessonsViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(
                R.layout.lesson_viewpager_rv,
                parent,
                false
            )
            return LessonsViewHolder(view, purchased, interactor, allAccess)

        }
    }
    private var isCheck: Boolean = false
    /**
     * Both are rebuilt on every bind of an unpurchased episode; no earlier instance is reused.
     */
    private var communityBannerAdapter: JoinCommunityBannersAdapter? = null
    var layoutManager: LinearLayoutManager? = null

    // Toggles the description between its full text and a shortened preview
    private fun setSeeMoreText(item: UnluClassEpisode) {
        // A blank createdAt means collapsed, so this tap expands to the whole description plus
        // Show less and stores a timestamp, which marks the episode as expanded for the next bind
        // or tap. Example: from there, a 100-character desc collapses to its first 51 characters
        // (100/2+1), an ellipsis and Show more, and createdAt is reset to null.
        if (item.createdAt.isNullOrBlank()){
            contextDesc.text = item.desc?.let { SpannableStringBuilder(item.desc, 0, it.length).append(
                Html.fromHtml(showless))}
            item.createdAt = System.currentTimeMillis().toString()
            contextDesc.maxLines = 10
        }else{
            contextDesc.text = item.desc?.let { SpannableStringBuilder(item.desc, 0, it.length/2+1).append(
                    "..." ).append(
                    Html.fromHtml(showMore))
            }
            item.createdAt = null
            contextDesc.maxLines = 3
        }
    }


    fun bind(item :UnluClassEpisode)  {

        // Set only when the banner fetch succeeds. Until then it stays null, and the
        // pass click passes that null on.
        var bannerResponse : AllAccessPass? = null
        // Resolves UnluInterfaceImpl from Koin through a throwaway KoinComponent; reading .value
        // at once runs the lazy block immediately, so the lookup happens on every bind.
        val unluImpl = object : KoinComponent {
            val value: UnluInterfaceImpl by lazy(LazyThreadSafetyMode.NONE) {
                getKoin().get<UnluInterfaceImpl>(UnluInterfaceImpl::class, null, null)
            }
        }.value
        allAccesscard?.loadBackGroundLargeImage(R.drawable.unluclass_banner)
        // The shared click listener reads the episode from this tag, and that same object's
        // createdAt is what the toggle changes.
        contextDesc?.tag = item


        // An expanded episode shows the full text again on rebind. Otherwise a description over 80
        // characters is cut to 80 plus an ellipsis and Show more, and one of 80 or fewer is shown
        // as is and made unclickable.
        if (item.createdAt.isNullOrBlank().not()){
            contextDesc.text = item.desc?.let {
                SpannableStringBuilder(item.desc, 0, it.length).append(
                Html.fromHtml(showless))
            }
            contextDesc.maxLines = 10
        }else{
            if (item.createdAt.isNullOrBlank()) {
                if (item.desc?.length ?: 0 > 80 ){
                    contextDesc.text = SpannableStringBuilder(item.desc, 0, 80).append(
                        "..." ).append(Html.fromHtml(showMore))
                }else{
                    contextDesc?.isClickable = false
                    contextDesc?.text = item.desc
                }
            }
        }
        contextDesc?.setOnClickListener {
            val episode = it.tag as UnluClassEpisode
            // The toggle runs only when the episode is expanded or its description is long enough
            // to have been cut, so short descriptions never gain a Show more.
            if (episode.createdAt.isNullOrBlank().not() || (episode.desc?.length ?: 0) > 80) {
                setSeeMoreText(episode)
            }
        }
        joinCommunityTv.setOnClickListener {
            interactor.redirectToCommunity()
        }
        previewLesson.text = item.title
        previewLesson.setOnClickListener {
            // A title tap reuses the thumbnail's listener, so both open the episode the same way.
            thumbnailPreview.performClick()
        }
        thumbnailPreview.picassoSetImage(item.thumbnail_url)
        thumbnailPreview.clipToOutline = true
        val resume_at = item.resume_at
        thumbnailPreview.setOnClickListener {
            val playlistUrl = item.playlist_url
            // With a playlist, a write of the saved position is launched before onEpisodeClicked
            // runs, so the write may finish after the callback. resume_at is captured at bind
            // time, and a missing value is written as 0. Nothing is written if _id or class_id is
            // null.
            if (playlistUrl != null && playlistUrl.isNotEmpty()) {
                // Store the playback position before the episode opens
                if (resume_at != null) {
                    interactor.coroutineScope.launch {
                        item._id?.let { episodeId ->
                            item.class_id?.let { classId ->
                                unluImpl.setResumeAt(classId, episodeId, resume_at)
                            }
                        }
                    }
                }else{
                    interactor.coroutineScope.launch {
                        item._id?.let { episodeId ->
                            item.class_id?.let { classId ->
                                unluImpl.setResumeAt(classId, episodeId, 0)
                            }
                        }
                    }
                }
                interactor.onEpisodeClicked(item)
            } else {
                interactor.onEpisodeClicked(item)
            }
        }

        // With no pass supplied, the price views stay hidden until getClassBanner succeeds. On an
        // error the code only logs, leaving the prices hidden and bannerResponse null.
        if (allAccess==null){
            price.gone()
            discountPriced.gone()
            interactor.coroutineScope.launch {
                val response = interactor.getClassBanner()
                when (response.status){
                    Status.SUCCESS ->{
                        // View changes go through mainThread, while bannerResponse is assigned
                        // directly on the background coroutine.
                        interactor.mainThread.launch {
                            price.visible()
                            discountPriced.visible()
                            price.text = "₹" + response.payload?.all_access_pass?.global_all_access_pass_price
                            discountPriced.text = "₹" + response.payload?.all_access_pass?.global_all_access_pass_discounted_price
                            price.paintFlags = price.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                        }
                        bannerResponse = response.payload?.all_access_pass

                    }
                    Status.ERROR -> {
                        Utils.printLogs("Mango", "Banner response error ->${response.message}")
                    }
                    else -> {}
                }
            }
        }else{
            // Example: a pass price of 999 and a discounted price of 499 show as ₹999/year struck
            // through beside ₹499/year; banner-fetched prices carry no /year suffix.
            price.text = "₹" + allAccess.global_all_access_pass_price + "/year"
            discountPriced.text = "₹" + allAccess.global_all_access_pass_discounted_price + "/year"
            price.paintFlags = price.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        }
        // Prefers the supplied pass, otherwise whatever bannerResponse holds at tap time, which
        // may still be null if the fetch has not finished.
        allAccessPass.setOnClickListener {
            if (allAccess!=null){
                interactor.onAllAccessPassClicked(allAccess)
            }else{
                interactor.onAllAccessPassClicked(bannerResponse)
            }
        }
        allLessonPass.setOnClickListener {
            interactor.onPurchaseThisCourseClicked()
        }


        // resume_at is used unchanged as the bar's progress, and 0 when absent, matching the value
        // saved on tap.
        if(resume_at != null){
            progressBarHorizontal.progress = resume_at
        }else{
            progressBarHorizontal.progress = 0
        }

        // For an unpurchased episode, a new banner adapter built from the interactor's list and a
        // horizontal LinearLayoutManager are attached to the banner RecyclerView.
        if (purchased==true){
            joinCommunityBannerLayout.gone()
            freeLessonsTv.gone()
            beforePurchaseLayout.gone()
        }else{
            joinCommunityBannerLayout.visible()
            communityBannerAdapter = JoinCommunityBannersAdapter(interactor.communityBannerDataList, interactor)
            communityBannerRv.adapter = communityBannerAdapter
            layoutManager = LinearLayoutManager(interactor.getActivityContext())
            layoutManager!!.orientation = LinearLayoutManager.HORIZONTAL
            communityBannerRv.layoutManager = layoutManager
            freeLessonsTv.visible()
            beforePurchaseLayout.visible()
        }
    }
}
