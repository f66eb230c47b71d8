/*
 * Renders a paged lesson feed where each item's runtime type decides the row: a class becomes a
 * preview card, an episode a lesson row, and the footer and coming-soon markers get their own
 * cards. getItemViewType, onCreateViewHolder and onBindViewHolder must agree on the same four type
 * codes, because bind casts the holder to the class that create made for that code. The purchase
 * flag and all-access pass are read when holders are created, so they should be set before the
 * list is submitted.
 */
package com.solnolix.unluclass.adapters

import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.network.sdk.response.unluClass.AllAccessPass
import com.network.sdk.response.unluClass.FeedObjectInterface
import com.network.sdk.response.unluClass.UnluClass
import com.network.sdk.response.unluClass.UnluClassEpisode
import com.solnolix.unluclass.CommingSoonCard
import com.solnolix.unluclass.FooterText
import com.solnolix.unluclass.holders.FooterTextViewHolder
import com.solnolix.unluclass.holders.lessons.LessonsCommingSoonViewHolder
import com.solnolix.unluclass.holders.lessons.LessonsViewHolder
import com.solnolix.unluclass.holders.lessons.PreviewEpisodeViewHolder

class LessonsAdapter(
    private val interactor: LessonsAdapter.EpisodeFeedInteractor,
) :
    PagingDataAdapter<FeedObjectInterface, RecyclerView.ViewHolder>(DIFF_CALLBACK) {
    companion object {
        /**
         * Both checks compare with equals, so an item whose contents change is treated as a
         * different item, removed and inserted rather than updated in place.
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
     * Read only in onCreateViewHolder, so holders already created keep the value they were given.
     */
    var allAccess: AllAccessPass? = null
    var purchased: Boolean? = null

    private var PREVIEW_EPISODE = 0
    private val PURCHASED_EPISODE = 1
    private val FOOTER_TEXT = 2
    private val COMMING_SOON_CARD = 3

    /**
     * Example: an UnluClassEpisode at position 3 yields code 1, which onCreateViewHolder turns
     * into a LessonsViewHolder; any other feed type throws.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is UnluClass -> PREVIEW_EPISODE

            is UnluClassEpisode -> PURCHASED_EPISODE

            is FooterText -> FOOTER_TEXT

            is CommingSoonCard -> COMMING_SOON_CARD

            else -> throw UnsupportedOperationException("Unknown view")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        with(getItem(position)) {
            when (this) {
                is UnluClass -> (holder as PreviewEpisodeViewHolder).bind(this)
                is UnluClassEpisode -> (holder as LessonsViewHolder).bind(this)
                is FooterText -> (holder as FooterTextViewHolder).bind(true, false)
                is CommingSoonCard -> (holder as LessonsCommingSoonViewHolder).bind()
                else -> throw RuntimeException("unknown vh type")
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when {
            viewType == PREVIEW_EPISODE -> PreviewEpisodeViewHolder.create(parent, this.interactor)
            viewType == PURCHASED_EPISODE -> LessonsViewHolder.create(
                parent,
                this.interactor,
                purchased,
                allAccess
            )
            viewType == FOOTER_TEXT -> FooterTextViewHolder.create(parent, allAccess, this.interactor)
            viewType == COMMING_SOON_CARD -> LessonsCommingSoonViewHolder.create(parent, this.interactor)
            else -> throw RuntimeException("unknown item type")
        }

    }

    /**
     * Merges every holder's callback interface so one object can be given to all four holder
     * kinds.
     */
    interface EpisodeFeedInteractor : PreviewEpisodeViewHolder.PreviewEpisodeInteractor,
        LessonsViewHolder.LessonInteractor,
        FooterTextViewHolder.FooterTextInteractor,
        LessonsCommingSoonViewHolder.CommingSoonInteractor {
        override fun onClassClicked(unluClass: UnluClass)
    }

}
