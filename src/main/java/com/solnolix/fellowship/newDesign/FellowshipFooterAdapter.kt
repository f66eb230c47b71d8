/*
 * Shows a list that mixes three FeedObjectInterface subtypes, each drawn by its own view holder.
 * getItemViewType maps FellowshipMoreClasses, FellowshipWhatsappQueries and FellowshipFooterText
 * to codes 18, 19 and 17. onCreateViewHolder maps those codes back to MoreClassesVH,
 * QuestionBannerVh and PDPFooterVH, built with their bindings and callbacks. Both diff callbacks
 * use equals, so an item counts as unchanged only when it equals the old one.
 */
package com.solnolix.fellowship.newDesign

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.AbstractPushButtonBinding
import app.binding.RecyclerBinding2
import app.binding.SingleTextBinding2
import com.network.sdk.response.unluClass.FeedObjectInterface
import com.solnolix.R
import com.solnolix.fellowship.adapters.BaseListAdapter
import com.solnolix.fellowship.newDesign.viewHolders.MoreClassesVH
import com.solnolix.fellowship.newDesign.viewHolders.PDPFooterVH
import com.solnolix.fellowship.newDesign.viewHolders.QuestionBannerVh
import com.solnolix.unluclass.FellowshipFooterText
import com.solnolix.unluclass.FellowshipMoreClasses
import com.solnolix.unluclass.FellowshipWhatsappQueries

class FellowshipFooterAdapter(
    val onAction: OnActionInteractor,
    val interactor: MoreClassesVH.MoreClassesInteractor
) : BaseListAdapter<FeedObjectInterface>(
    { old, new -> old == new },
    { old, new -> old == new }
) {

    // Read only when a QuestionBannerVh is created, so it must be set before that holder is made;
    // holders that already exist keep the old value.
    var themeColor: String? = null

    override fun getItemViewType(position: Int): Int {
        // Any other item type throws, so the submitted list may hold only these three classes;
        // these codes must match the branches in onCreateViewHolder.
        return when (getItem(position)) {
            is FellowshipMoreClasses -> 18
            is FellowshipWhatsappQueries -> 19
            is FellowshipFooterText -> 17
            else -> throw RuntimeException("Invalid ViewType and ${getItem(position)}")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // bind is given no item or position here; a holder of any other type is left unbound
        // without error.
        when (holder) {
            is MoreClassesVH -> holder.bind()
            is QuestionBannerVh -> holder.bind()
            is PDPFooterVH -> holder.bind()
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        inflater: LayoutInflater,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Each branch inflates a new binding from the parent's context without attaching it; a
        // code with no branch throws.
        return when (viewType) {
            18 -> {
                MoreClassesVH(
                    RecyclerBinding2.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ), interactor
                )
            }

            17 -> {
                PDPFooterVH(
                    SingleTextBinding2.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ), onAction
                )
            }

            19 -> {
                QuestionBannerVh(
                    AbstractPushButtonBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ), onAction, themeColor
                )
            }

            else -> throw RuntimeException("invalid viewType and $viewType")
        }
    }

    // Passed to PDPFooterVH and QuestionBannerVh when they are created; the adapter itself never
    // calls these methods.
    interface OnActionInteractor {
        fun connectUs()
        fun termsAndConditionClicked()
    }
}
