/*
 * Shows a profile as a RecyclerView list built from a mixed list of FeedObjectInterface items.
 * getItemViewType maps each item's runtime class to a view-type number. onCreateViewHolder turns
 * that number into a holder inflated from its own binding, and onBindViewHolder casts the item
 * back to that class for the holder's bind. Every holder that takes actions gets the same
 * OnProfileAction, so deletes, edits and clicks go back to the adapter's owner.
 */
package com.solnolix.communities.ui.profile.newProfile

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.HeaderBinding as AddInfoCardVhBinding
import app.binding.ListScreenBinding as CreditsListVhBinding
import app.binding.IconRowBinding as GoalsVhBinding
import app.binding.ToolbarContentBinding as HeaderViewBinding
import app.binding.ProfileCardBinding as OfferingsVhLayoutBinding
import app.binding.ProfileCardBinding2
import app.binding.RootHolder2
import com.network.sdk.response.Offering
import com.network.sdk.response.WorkHighlight
import com.network.sdk.response.unluClass.FeedObjectInterface
import com.solnolix.R
import com.solnolix.fellowship.adapters.BaseListAdapter
import com.solnolix.fellowship.adapters.BaseViewHolder
import com.solnolix.utils.gone

/**
 * Both comparison lambdas passed to BaseListAdapter use ==, so whether two items are the same and
 * whether their contents match are both decided by the items' equals.
 */
class UserProfileAdapter(val onAction: OnProfileAction) :
    BaseListAdapter<FeedObjectInterface>(
        { oldItem, newItem -> oldItem == newItem },
        { oldItem, newItem -> oldItem == newItem }) {

    override fun getItemViewType(position: Int): Int {
        // These numbers must stay paired with the branches of onCreateViewHolder and the casts in
        // onBindViewHolder. For example, an Offering gives 2, which builds an OfferingsViewHolder,
        // which then casts its item to Offering. Any other item class gives 999.
        return when (getItem(position)) {
            is Header -> {
                1
            }
            is Credits -> {
                3
            }
            is Offering -> {
                2
            }
            is Requirements -> {
                4
            }
            is WorkHighlight -> {
                5
            }
            is AddInfo -> {
                6
            }
            else -> 999
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        inflater: LayoutInflater,
        viewType: Int
    ): RecyclerView.ViewHolder {

        // Type 999 matches no numbered branch and falls through to else. Each branch inflates with
        // parent for layout params but passes false for attaching, so RecyclerView adds the view
        // itself.
        return when (viewType) {
            1 -> {
                HeaderView(
                    HeaderViewBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ), onAction
                )
            }
            2 -> {
                OfferingsViewHolder(
                    OfferingsVhLayoutBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ), onAction
                )
            }
            3 -> {
                CreditsListVh(
                    CreditsListVhBinding.inflate(LayoutInflater.from(parent.context), parent, false), onAction
                )
            }
            4 -> {
                GoalsViewHolder(
                    GoalsVhBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                    onAction
                )
            }
            5 -> {
                WorkHighlightsViewHolder(
                    ProfileCardBinding2.inflate(LayoutInflater.from(parent.context), parent, false),
                    onAction
                )
            }
            6 -> {
                AddInfoViewHolder(
                    AddInfoCardVhBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                    onAction
                )
            }

            7 -> {
                EmptyStateViewHolder(
                    RootHolder2.inflate(LayoutInflater.from(parent.context), parent, false)
                )
            }

            else -> {
                // Unknown view types get an empty placeholder that hides itself
                object : BaseViewHolder<Any>(View(parent.context)) {
                    override fun bind(item: Any) {
                        with(itemView) {
                            gone()
                        }
                    }
                }
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders with no branch here, such as the empty-state and placeholder ones, are left
        // unbound. Each cast relies on getItemViewType having chosen this holder for the item
        // class at this position, so if the two get out of step the cast throws
        // ClassCastException.
        when (holder) {
            is WorkHighlightsViewHolder -> {
                holder.bind(getItem(position) as WorkHighlight)
            }
            is AddInfoViewHolder -> {
                holder.bind(getItem(position) as AddInfo)
            }
            is OfferingsViewHolder -> {
                holder.bind(getItem(position) as Offering)
            }
            is HeaderView -> {
                holder.bind(getItem(position) as Header)
            }
            is GoalsViewHolder -> {
                holder.bind(getItem(position) as Requirements)
            }
            is CreditsListVh -> {
                holder.bind(getItem(position) as Credits)
            }
        }
    }

    // The adapter passes these callbacks unchanged to its holders, and the owner decides what each
    // action does. Section and position arguments come from the holder that raised the action.
    interface OnProfileAction {
        fun isMyProfile(): Boolean

        fun onDelete(position: Int)

        fun onAddOrEdit(section: Int, edit: Boolean, position: Int)

        fun onWorkHighlightsClicked(url: String)

        fun onCreditsClicked()

        fun onMessageClicked(section: Int, message: String)

        fun insideListView(): Boolean
    }
}
