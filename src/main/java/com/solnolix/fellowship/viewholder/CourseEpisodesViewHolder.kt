/*
 * Binds one course episode row: thumbnail, title, a progress marker, and icons for live, playlist
 * or meeting state. An episode with neither a playlist URL nor a live meeting URL gets a dimmed
 * title and shows liveMeetingIcon. A tap anywhere on the row reports the episode to the
 * EpisodeClickListener passed in.
 */
package com.solnolix.fellowship.viewholder

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding.ProfileHeaderBinding8
import com.network.sdk.response.unluClass.UnluClassEpisode
import com.solnolix.R
import com.solnolix.utils.picassoSetImage

class CourseEpisodesViewHolder(
    private val bindingView: ProfileHeaderBinding8,
    private val interactor: EpisodeClickListener
) : RecyclerView.ViewHolder(bindingView.root) {

    /**
     * Returns the _50_opac lesson colour only when both playlist_url and live_meeting_url are null
     * or empty; otherwise it returns the normal lesson colour.
     */
    private fun getTextColor(item: UnluClassEpisode?): Int =
        if (item?.playlist_url.isNullOrEmpty() && item?.live_meeting_url.isNullOrEmpty())
            ContextCompat.getColor(itemView.context, R.color.unlu_course_lesson_txt_color_50_opac)
        else ContextCompat.getColor(itemView.context, R.color.unlu_course_lesson_txt_color)


    fun bind(item: UnluClassEpisode) {
        bindingView.lessonThumbnail.picassoSetImage(item.thumbnail_url)
        bindingView.lessonThumbnail.clipToOutline = true
        bindingView.titleView.text = item.title
        // A null resume_at counts as 0, so the marker appears only from 90 upward; for example, 95
        // is visible and 89 is invisible.
        bindingView.progressView.visibility =
            if ((item.resume_at ?: 0) >= 90) View.VISIBLE else View.INVISIBLE
        bindingView.liveBadge.visibility =
            if (item.type == "live") View.VISIBLE else View.INVISIBLE
        // GONE removes the icon from the layout, whereas the other markers use INVISIBLE and keep
        // their space.
        bindingView.playlistIcon.visibility =
            if (item.playlist_url.isNullOrEmpty().not()) View.VISIBLE else View.GONE
        bindingView.liveMeetingIcon.visibility =
            if (item.playlist_url.isNullOrEmpty() && item.live_meeting_url.isNullOrEmpty()) View.VISIBLE else View.INVISIBLE
        bindingView.titleView.setTextColor(getTextColor(item))
        // The listener is replaced on every bind, so a reused holder reports the episode it now
        // shows.
        itemView.setOnClickListener { interactor.onEpisodeClick(item) }
    }

    interface EpisodeClickListener {
        fun onEpisodeClick(episode: UnluClassEpisode)
    }
}
