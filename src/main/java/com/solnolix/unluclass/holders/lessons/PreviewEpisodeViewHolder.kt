/*
 * Shows a class's section heading, a preview thumbnail and a description that can be expanded and
 * collapsed. The bound UnluClass's createdAt field serves as the expanded flag: non-blank means
 * expanded. bind draws the current state, and taps on the description call setSeeMoreText, which
 * draws the opposite state and flips the flag. The item is kept both in a field and in the
 * description's tag, so both listeners act on the latest bound item. Because the flag is stored on
 * the model, an item keeps its expanded state after its holder is recycled.
 */
package com.solnolix.unluclass.holders.lessons

import android.text.Html
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.network.sdk.response.unluClass.UnluClass
import com.solnolix.R
import com.solnolix.utils.Utils
import com.solnolix.utils.picassoSetImage

class PreviewEpisodeViewHolder(
    view: View,
    private val interactor: PreviewEpisodeInteractor,
) : RecyclerView.ViewHolder(view) {
    private val about = itemView.findViewById<AppCompatTextView>(R.id.about)
    private val thumbnailPreview = itemView.findViewById<AppCompatImageView>(R.id.thumbnail_preview)
    private val episodeHeaderText: AppCompatTextView = itemView.findViewById(R.id.lessons_rv_heading)

    /**
     * These HTML snippets go through Html.fromHtml and are appended after the description, so the
     * toggle label shows in this colour.
     */
    val showMore: String = "<font color='#ff8467' size ='14'>Show more</font>"
    val showLess: String = "<font color='#ff8467' size ='14'>  Show less</font>"
    /**
     * Stays null until the first bind, so a thumbnail tap before then does nothing.
     */
    var item: UnluClass? = null

    init {
        thumbnailPreview.setOnClickListener {
            item?.let { it1 -> interactor.onPreviewVideoClicked(it1) }
        }
    }


    // createdAt is used as the expanded/collapsed flag of the description
    private fun setSeeMoreText(item: UnluClass) {
        // Blank means collapsed, so this branch expands: it shows the full text plus "Show less",
        // stores the current time as a non-blank marker and allows 10 lines.
        if (item.createdAt.isNullOrBlank()) {
            about.text =
                item.desc?.let { SpannableStringBuilder(it, 0, it.length).append(Html.fromHtml(showLess)) }
            item.createdAt = System.currentTimeMillis().toString()
            about.maxLines = 10

        } else {
            // Collapses: for example, a 120-character description shows characters 0 to 49, then
            // "..." and "Show more"; a null desc gives null text.
            about.text =
                item.desc?.let {
                    SpannableStringBuilder(
                        it,
                        0,
                        minOf(50, it.length)
                    ).append("...").append(Html.fromHtml(showMore))
                }
            item.createdAt = null
            about.maxLines = 4
        }
    }

    fun bind(item: UnluClass) {
        if (item.is_purchased == true) {
            episodeHeaderText.text = Utils.getS(R.string.lessons)
        } else {
            episodeHeaderText.text = Utils.getS(R.string.what_you_will_learn)
        }

        this.item = item

        // With zero episodes the previous image is cleared, so a recycled holder does not keep
        // another class's thumbnail.
        if (item.total_episodes != 0) {
            thumbnailPreview.picassoSetImage(item.thumbnail_url)
        } else {
            thumbnailPreview.setImageDrawable(null)
        }
        thumbnailPreview.clipToOutline = true


        // Restores an expanded state that was set earlier by a tap, for example when the item
        // scrolls back into view.
        if (!item.createdAt.isNullOrBlank()) {
            about.text =
                item.desc?.let {
                    SpannableStringBuilder(it, 0, it.length)
                        .append(Html.fromHtml(showLess))
                }
            about.maxLines = 10

        } else if (item.createdAt.isNullOrBlank() && (item.desc?.length ?: 0) > 40
        ) {

            // Collapsed and over 40 characters: a 45-character description fits within the
            // 50-character cut, so all of it shows, followed by "...".
            about.text =
                item.desc?.let {
                    SpannableStringBuilder(
                        it,
                        0,
                        minOf(50, it.length)
                    ).append("...").append(Html.fromHtml(showMore))
                }
        } else {
            about?.isClickable = false
            about?.text = item.desc
        }

        about?.tag = item
        about?.setOnClickListener {
           val bound = it.tag as UnluClass
           // Uses the same rule as bind: only expanded items or descriptions longer than 40
           // characters toggle, so a 30-character description never changes.
           if (!bound.createdAt.isNullOrBlank() || (bound.desc?.length ?: 0) > 40) setSeeMoreText(bound)
        }

    }

    companion object {
        /**
         * Inflates preview_episode_layout without attaching it, leaving that to RecyclerView.
         */
        fun create(parent: ViewGroup, interactor: PreviewEpisodeInteractor) =
            PreviewEpisodeViewHolder(
                view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.preview_episode_layout, parent, false),
                interactor = interactor
            )
    }

    interface PreviewEpisodeInteractor {
        fun onPreviewVideoClicked(unluClass: UnluClass)
    }
}
