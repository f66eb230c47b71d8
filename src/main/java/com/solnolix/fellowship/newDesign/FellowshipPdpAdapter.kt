/*
 * Renders a fellowship product page as a vertical list of sections, each a FellowshipResponseItem
 * whose type string picks a view holder. getItemViewType turns the type string into an integer
 * code. onCreateViewHolder builds the holder for that code, handing it the adapter's settable
 * fields (application, isLive, isPurchased, themeColor, enquire_now) and the shared onAction
 * callback. onBindViewHolder then passes the item at that position to the holder, chosen by the
 * holder's concrete class. The settable fields are copied into holders only when they are built,
 * so reassigning them later does not reach holders that already exist; notifyItem is the one path
 * that refreshes state after creation.
 */
package com.solnolix.fellowship.newDesign

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.network.sdk.response.unluLive.Application
import com.network.sdk.response.unluLive.Content
import com.network.sdk.response.unluLive.DocumentData
import com.network.sdk.response.unluLive.FellowshipResponseItem
import com.solnolix.fellowship.adapters.BaseListAdapter
import com.solnolix.fellowship.adapters.BaseViewHolder
import com.solnolix.fellowship.newDesign.viewHolders.CommunityCardViewHolder
import com.solnolix.fellowship.newDesign.viewHolders.CreatorsCommunityVh
import com.solnolix.fellowship.newDesign.viewHolders.FeedbackVh
import com.solnolix.fellowship.newDesign.viewHolders.FellowshipCouponsVh
import com.solnolix.fellowship.newDesign.viewHolders.FellowshipDemoClassVh
import com.solnolix.fellowship.newDesign.viewHolders.MentorsViewHolder
import com.solnolix.fellowship.newDesign.viewHolders.ModulesDetailsViewHolder
import com.solnolix.fellowship.newDesign.viewHolders.NextBatchViewHolder
import com.solnolix.fellowship.newDesign.viewHolders.PDPHeaderVh
import com.solnolix.fellowship.newDesign.viewHolders.PDPPartnersVh
import com.solnolix.fellowship.newDesign.viewHolders.PdpFaqVH
import com.solnolix.fellowship.newDesign.viewHolders.PriceCardVh
import com.solnolix.fellowship.newDesign.viewHolders.UsfViewHolder
import com.solnolix.fellowship.newDesign.viewHolders.WorkOpportunityVh
import com.solnolix.fellowship.pdp.frgaments.FellowshipPdpFragment
import com.solnolix.utils.gone

import app.binding.BannerBinding
import app.binding.CarouselBannerBinding
import app.binding.ListContainerBinding
import app.binding.ListRecyclerBinding
import app.binding.LinearBinding
import app.binding.ModuleDetailsBindingBase
import app.binding.PushButtonBinding
import app.binding.RecyclerContainer
import app.binding.RecyclerListBinding2
import app.binding.ViewPagerBinding
import app.binding.WebPageBinding2
import app.binding.WebRecyclerBinding
import app.binding.WebViewBinding2

/**
 * Both comparison lambdas given to BaseListAdapter use plain ==, so the two checks always agree on
 * any pair of items.
 */
class FellowshipPdpAdapter(val onAction: OnActionInteractor,val currentView: FellowshipPdpFragment
) :
    BaseListAdapter<FellowshipResponseItem>(
        { old, item -> old==item },
        { old, item -> old==item }) {

    // Merges four holder callback interfaces, so one onAction object can be passed to every holder
    // that takes a listener.
    interface OnActionInteractor : PDPHeaderVh.PDPHeaderInteractor,
        ModulesDetailsViewHolder.ModulesInteractor,
        PDPPartnersVh.PartnersInteractor, MentorsViewHolder.MentorViewInteractor {
        fun onClickFaqQuestion(question: String?)
        fun onViewProfile(item: Content)
        fun onCreatorsVideo(name: String?, url: String?)
        fun onCreatorsDocumentOpen(name: String?, document_data: DocumentData)

        /**
         * The parent and child positions let the handler address one audio entry inside a nested
         * list; CreatorsCommunityVh is the only holder bound with its adapter position.
         */
        fun creatorsAudioPlay(name: String?, url: String?,parentPosition:Int,childPosition:Int)
        fun creatorsAudioPause(parentPosition:Int,childPosition:Int,celebName:String?,type:String)
    }

    // The nullable flags below start as null, and checks such as isPurchased == true treat null as
    // false.
    var enquire_now:Boolean?=null
    var isPurchased:Boolean?=null
    var isLive:Boolean?=null
    var themeColor: String? = null
    var application: Application? = null
    // Read only when binding the header, and changed through notifyItem.
    var isBookedDemo=false



    // Unknown or missing type strings map to 0. For example, "faqs" gives 14, which builds a
    // PdpFaqVH. Codes 0, 2, 9 and 10 have no case of their own in onCreateViewHolder and get the
    // hidden empty holder.
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return when (item.type) {
            "header_content" -> 1
            "next_batch_date" -> 2
            "class_features" -> 3
            "modules_and_features" -> 4
            "mentors" -> 5
            "community" -> 6
            "creators_content" -> 7
            "work_opportunities" -> 8
            "unlu_next_level" -> 9
            "certificate" -> 10
            "costing" -> 11
            "fellowship_coupons" -> 12
            "learners_feedback" -> 13
            "faqs" -> 14
            "partners" -> 15
            "demo_class" -> 16
            else -> 0
        }
    }

    // Every binding is inflated with attachToParent false because RecyclerView attaches holder
    // views itself.
    override fun onCreateViewHolder(
        parent: ViewGroup,
        inflater: LayoutInflater,
        viewType: Int
    ): RecyclerView.ViewHolder {
        when (viewType) {
            // The header receives the flag values as they stand at creation time; only
            // isBookedDemo is supplied again on each bind.
            1 -> return PDPHeaderVh(
                BannerBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),
                onAction,
                application,
                isLive,
                isPurchased,
                themeColor,
                enquire_now
            )

            3 -> return UsfViewHolder(
                LinearBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

            4 -> return ModulesDetailsViewHolder(
                ModuleDetailsBindingBase.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ), onAction,themeColor
            )

            5 -> return MentorsViewHolder(
                WebRecyclerBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),
                onAction,themeColor
            )

            6 -> return CommunityCardViewHolder(
                CarouselBannerBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                ), themeColor
            )

            7 -> return CreatorsCommunityVh(
                RecyclerListBinding2.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ), onAction ,currentView,themeColor
            )

            8 -> return WorkOpportunityVh(
                ViewPagerBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

            11 -> {
                // The price card is hidden once purchased or when the application status is 1
                return if (isPurchased == true ||
                    application?.status ==  1){
                    // A bare View with no layout, hidden on bind, so the costing row takes up no
                    // visible space. For example, application.status 1 gives this empty holder
                    // even when isPurchased is null.
                    object : BaseViewHolder<Any>(View(parent.context)) {
                        override fun bind(item: Any) {
                            gone(itemView)
                        }
                    }
                }
                else{
                    // The choice between this card and the empty holder is made only when a holder
                    // is created, so a holder already built for code 11 is reused as it is.
                    return PriceCardVh(
                    PushButtonBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ), onAction, application,isLive, isPurchased,enquire_now
                )
            }
            }

            12 -> return FellowshipCouponsVh(
                WebViewBinding2.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),
                themeColor
            )

            13 -> return FeedbackVh(
                RecyclerContainer.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

            14 -> return PdpFaqVH(
                ListContainerBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),
                onAction
            )

            15 -> return PDPPartnersVh(
                ListRecyclerBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),
                onAction
            )

            16-> return FellowshipDemoClassVh(
                WebPageBinding2.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),
                onAction, themeColor
            )

            else -> return object : BaseViewHolder<Any>(View(parent.context)) {
                override fun bind(item: Any) {
                    gone(itemView)
                }
            }
        }
    }

    // Dispatch goes by holder class, not view type, so the anonymous empty holders match no branch
    // and are never bound here.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is PDPHeaderVh -> holder.bind(getItem(position),isBookedDemo)
            is NextBatchViewHolder -> holder.bind(getItem(position))
            is UsfViewHolder -> holder.bind(getItem(position))
            is ModulesDetailsViewHolder -> holder.bind(getItem(position))
            is MentorsViewHolder -> holder.bind(getItem(position))
            is CommunityCardViewHolder -> holder.bind(getItem(position))
            is CreatorsCommunityVh -> holder.bind(getItem(position),position)
            is WorkOpportunityVh -> holder.bind(getItem(position))
            is PriceCardVh -> holder.bind(getItem(position))
            is FellowshipCouponsVh -> holder.bind(getItem(position))
            is PDPPartnersVh->holder.bind(getItem(position))
            is PdpFaqVH ->holder.bind(getItem(position))
            is FeedbackVh->holder.bind(getItem(position))
            is FellowshipDemoClassVh->holder.bind()
        }
    }

// Stores the flag and refreshes only position 0, so it reaches the header only when the header is
// the first item in the list.
fun notifyItem(isBookedDemo:Boolean){
    this.isBookedDemo=isBookedDemo
    notifyItemChanged(0)
}

}
