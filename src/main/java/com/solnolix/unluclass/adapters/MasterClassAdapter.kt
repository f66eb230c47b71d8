/*
 * Renders the paged class home feed, mapping each feed item's runtime type to one of ten numeric
 * view types and a matching holder. getItemViewType and onCreateViewHolder share these hard-coded
 * numbers, and onBindViewHolder casts the holder by item type, so a number changed in one place
 * must change in the other. A single interactor serves every holder, and the shared PlayerUtils is
 * given to class cards and told to release players when those cards are recycled.
 */
package com.solnolix.unluclass.adapters

import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.network.sdk.response.unluClass.AllAccessPass
import com.network.sdk.response.unluClass.FeedObjectInterface
import com.network.sdk.response.unluClass.UnluClass
import com.solnolix.communities.ui.home.PlayerUtils
import com.solnolix.unluclass.CompleteYourProfile
import com.solnolix.unluclass.EnrolledClasses
import com.solnolix.unluclass.FooterText
import com.solnolix.unluclass.FreePass
import com.solnolix.unluclass.RecentLaunchClasses
import com.solnolix.unluclass.UnluClassHeader
import com.solnolix.unluclass.UnluCourseBanner
import com.solnolix.unluclass.UnluReferClass
import com.solnolix.unluclass.holders.AllAccessPassViewHolder
import com.solnolix.unluclass.holders.FooterTextViewHolder
import com.solnolix.unluclass.holders.unluClassFeed.ClassViewHolder
import com.solnolix.unluclass.holders.unluClassFeed.CompleteYourProfileNudge
import com.solnolix.unluclass.holders.unluClassFeed.EnrolledClassesViewHolder
import com.solnolix.unluclass.holders.unluClassFeed.FreePassViewHolder
import com.solnolix.unluclass.holders.unluClassFeed.RecentLaunchClassViewHolder
import com.solnolix.unluclass.holders.unluClassFeed.UnluClassHeaderViewHolder
import com.solnolix.unluclass.holders.unluClassFeed.UnluCourseBannerViewHolder
import com.solnolix.unluclass.holders.unluClassFeed.UnluReferViewHolder

class MasterClassAdapter(
    private val interactor: MasterClassAdapterInteractor,
    val playerUtils: PlayerUtils
) :
    PagingDataAdapter<FeedObjectInterface, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    companion object {
        /**
         * Identity and content checks both use equals, so DiffUtil sees an edited item as a new
         * item rather than a change to an old one.
         */
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<FeedObjectInterface>() {
            override fun areItemsTheSame(
                oldItem: FeedObjectInterface,
                newItem: FeedObjectInterface,
            ) = oldItem == newItem

            override fun areContentsTheSame(
                oldItem: FeedObjectInterface,
                newItem: FeedObjectInterface,
            ): Boolean = oldItem.equals(newItem)
        }

    }

    /**
     * Read at bind time, so a new value shows on the pass card the next time that card is bound.
     */
    var allAccess: AllAccessPass? = null
    /**
     * Holds the last position at which the all-access pass row was bound; it starts at -1, meaning
     * not yet bound.
     */
    var mposition = -1


    /**
     * Example: a FreePass item gives 9, which onCreateViewHolder turns into a FreePassViewHolder;
     * the numbers need not follow the order of the checks, they only have to stay unique.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is CompleteYourProfile -> 10
            is EnrolledClasses -> 1
            is RecentLaunchClasses -> 2
            is UnluClassHeader -> 3
            is FreePass -> 9
            is UnluClass -> 4
            is AllAccessPass -> 5
            is FooterText -> 6
            is UnluCourseBanner -> 7
            is UnluReferClass -> 8
            else -> throw UnsupportedOperationException("Unknown view")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        with(getItem(position)) {
            when (this) {
                is CompleteYourProfile -> (holder as CompleteYourProfileNudge).bind()
                is EnrolledClasses -> (holder as EnrolledClassesViewHolder).bind()
                is RecentLaunchClasses -> (holder as RecentLaunchClassViewHolder).bind()
                is UnluClassHeader -> {
                    // the header has nothing to bind
                }
                is FreePass -> (holder as FreePassViewHolder).bind()
                is UnluClass -> (holder as ClassViewHolder).bind(this, position)
                is AllAccessPass -> {
                    // Recorded so callers can read where the pass row was last bound.
                    mposition = position
                    (holder as AllAccessPassViewHolder).bind(allAccess)
                }
                is FooterText -> (holder as FooterTextViewHolder).bind(false, false)
                is UnluCourseBanner -> (holder as UnluCourseBannerViewHolder).bind()
                is UnluReferClass -> (holder as UnluReferViewHolder).bind()

                else -> throw RuntimeException("unknown vh type")
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            1 -> EnrolledClassesViewHolder.create(
                parent,
                interactor
            )
            2 -> RecentLaunchClassViewHolder.create(
                parent,
                interactor
            )
            // The header holder takes no interactor, matching the empty bind branch for
            // UnluClassHeader.
            3 -> UnluClassHeaderViewHolder.create(parent)
            // Class cards are the only holders created with playerUtils.
            4 -> ClassViewHolder.create(parent, this.interactor, playerUtils)

            5 -> AllAccessPassViewHolder.create(
                parent,
                this.interactor
            )

            // Only the terms-and-conditions interactor is passed, so every other parameter of create keeps its
            // default.
            6 -> FooterTextViewHolder.create(parent, tcInteractor = interactor)

            7 -> UnluCourseBannerViewHolder.create(
                parent,
                this.interactor
            )

            8 -> UnluReferViewHolder.create(parent, this.interactor)

            10 -> CompleteYourProfileNudge.create(
                parent,
                this.interactor
            )

            // The free-pass holder is built from the parent alone and binds with no data.
            9 -> FreePassViewHolder.create(parent)

            else -> throw RuntimeException("unknown item type")
        }
    }

    /**
     * Before the holder returns to the pool, players for its adapter position are released through
     * playerUtils; other holder types go straight to the default handling.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        if (holder is ClassViewHolder) {
            playerUtils.releaseRecycledPlayers(holder.bindingAdapterPosition)
        }
        super.onViewRecycled(holder)
    }

    /**
     * Combines every holder callback interface so this adapter needs only one interactor to build
     * any row.
     */
    interface MasterClassAdapterInteractor :
        ClassViewHolder.UnluClassViewHolderInteractor,
        AllAccessPassViewHolder.AllAccessPassHolderInteractor,
        EnrolledClassesViewHolder.EnrolledClassesViewHolderInteractor,
        FooterTextViewHolder.TermsAndConditions,
        RecentLaunchClassViewHolder.RecentClassInteractor,
        UnluCourseBannerViewHolder.UnluCourseBannerInteractor,
        UnluReferViewHolder.OnClickReferNow,
        CompleteYourProfileNudge.ProfileCompletionNudgeInteractor
}
