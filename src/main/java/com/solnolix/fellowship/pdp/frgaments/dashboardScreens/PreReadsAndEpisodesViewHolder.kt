/*
 * Renders one list row for either a class episode or a pre-read, using one shared item layout.
 * bind first undoes whatever the previous item left on the recycled row: visibility, title and
 * subtitle colors, and the tick drawable. It then hands off to handleEpisodeForDiffTypes or
 * handlePreReadsForDiffTypes, which pick texts, icons, colors and the click target from the item's
 * type string and report clicks to the interactor. Unknown types, or two null items, hide the row.
 * Last, bind tints the card so the last-watched episode stands out.
 */
package com.solnolix.fellowship.pdp.frgaments.dashboardScreens

import android.graphics.Color
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding.EpisodeItemBinding
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.network.sdk.response.unluClass.UnluClassEpisode
import com.network.sdk.response.unluLive.PreReads
import com.solnolix.R
import com.solnolix.fellowship.pdp.frgaments.NewModulesAdapter
import com.solnolix.utils.calculateTimeDiff
import com.solnolix.utils.convertSecondsToMinuteHour
import com.solnolix.utils.getFormattedTimeWithIsoTimeStamp
import com.solnolix.utils.gone
import com.solnolix.utils.picassoSetImageWithCorners
import com.solnolix.utils.visible

class PreReadsAndEpisodesViewHolder(
    val view: EpisodeItemBinding,
    val interactor: NewModulesAdapter.EpisodesInteractor
) : RecyclerView.ViewHolder(view.rootView) {

    /**
     * Colors are captured once, at construction, from the layout's initial state, so bind can
     * restore them after setInActiveState has greyed a reused row.
     */
    private val defaultTitleColors = view.lessonTitle.textColors
    private val defaultSubtitleColors = view.lessonSubtitle.textColors
    /**
     * The layout's original icon is kept so each episode bind starts from it before a branch swaps
     * in a lock or play icon.
     */
    private val defaultLockUnlockDrawable = view.episodeLockUnlockImage.drawable

    /**
     * Clicks route by type: "assignment" goes to onAssignmentClicked, "workbook" goes to
     * onWorkBookClicked, and every other type, including "live" and "recorded", goes to
     * onEpisodeClicked. Display then branches on the same type, and each known branch returns
     * early once the row is set.
     */
    private fun handleEpisodeForDiffTypes(item: UnluClassEpisode) {
        view.episodeLockUnlockImage.visible()
        view.episodeLockUnlockImage.setImageDrawable(defaultLockUnlockDrawable)
        view.lessonSubtitle.text = item.title
        // The lambda captures this item, so each rebind replaces the listener with one for the new
        // item.
        itemView.setOnClickListener {
            when {
                item.type == "assignment" -> {
                    interactor.onAssignmentClicked(item)
                }

                item.type == "workbook" -> {
                    interactor.onWorkBookClicked(item)
                }

                else -> {
                    interactor.onEpisodeClicked(item)
                }
            }
        }
        when (item.type) {
            "live" -> {
                view.episodeImage.picassoSetImageWithCorners(item.thumbnail_url, 8)
                view.lessonTitle.text = "Lesson ${item.ordering}"
                // With neither a meeting link nor a recording, the row is greyed and locked. The
                // details line says the recording is coming when calculateTimeDiff returns true
                // for the start time and a 7200000 ms threshold. Otherwise it shows the formatted
                // start time. If the check throws, the exception goes to Crashlytics and the
                // start-time text is used.
                if (item.live_meeting_url.isNullOrEmpty() && item.playlist_url.isNullOrEmpty()) {
                    setInActiveState()
                    var recordingInQueue = false
                    try {
                        // threshold of two hours, in milliseconds
                        recordingInQueue =
                            calculateTimeDiff(item.start_time ?: "", 7200000)
                    } catch (e: Exception) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                    }
                    view.lessonDetails.text = if (recordingInQueue) "Recording will be uploaded soon"
                    else "${item.start_time?.let { getFormattedTimeWithIsoTimeStamp(it, false, true, true) }} | Live Session"
                    view.episodeLockUnlockImage.setImageDrawable(ContextCompat.getDrawable(itemView.context, R.drawable.ic_baseline_lock_24))
                    return
                }
                /** Checking for ongoing state */
                if (!item.live_meeting_url.isNullOrEmpty() && item.playlist_url.isNullOrEmpty()) {
                    // bind does not reset the enabled or disabled flags, so every unlocked branch
                    // sets them explicitly.
                    itemView.isEnabled = true
                    view.rootView.disabled = false
                    view.lessonDetails.text = "Live session active"
                    view.lessonDetails.setTextColor(itemView.context.resources.getColor(R.color.text_color_red))
                    view.episodeLockUnlockImage.setImageDrawable(ContextCompat.getDrawable(itemView.context, R.drawable.ic_play_circle_outline))
                    return
                }
                itemView.isEnabled = true
                view.rootView.disabled = false
                // A resume_at above 90 counts as completed, and null counts as 0. For example, 95
                // shows "Completed" with a green tick, while 40 shows the duration converted from
                // seconds to minute/hour text.
                view.lessonDetails.text = if ((item.resume_at ?: 0) > 90) "Completed"
                else
                    item.duration?.let { convertSecondsToMinuteHour(it.toLong()) }?.trim()
                if ((item.resume_at ?: 0) > 90) {
                    view.lessonDetails.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.green_done,
                        0,
                        0,
                        0
                    )
                    // This gap separates the tick drawable from the "Completed" text.
                    view.lessonDetails.compoundDrawablePadding = 10
                    view.lessonDetails.setTextColor(Color.parseColor("#21B55C"))
                } else
                    view.lessonDetails.setTextColor(itemView.context.resources.getColor(R.color.text_color))
                view.episodeLockUnlockImage.setImageDrawable(ContextCompat.getDrawable(itemView.context, R.drawable.play_circle))
                return
            }

            "recorded" -> {
                view.episodeImage.picassoSetImageWithCorners(item.thumbnail_url, 8)
                view.lessonTitle.text = "Lesson ${item.ordering}"
                // A recorded episode without a playlist is locked and shows its start time,
                // formatted with different flags from the live case.
                if (item.playlist_url.isNullOrEmpty()) {
                    setInActiveState()
                    view.lessonDetails.text = item.start_time?.let { getFormattedTimeWithIsoTimeStamp(it, true, false, true) }
                    view.episodeLockUnlockImage.setImageDrawable(ContextCompat.getDrawable(itemView.context, R.drawable.ic_baseline_lock_24))
                    return
                }
                view.rootView.disabled = false
                itemView.isEnabled = true
                view.lessonDetails.text = if ((item.resume_at ?: 0) > 90) "Completed"
                else
                    item.duration?.let { convertSecondsToMinuteHour(it.toLong()) }?.trim()
                if ((item.resume_at ?: 0) > 90) {
                    view.lessonDetails.setTextColor(Color.parseColor("#21B55C"))
                    view.lessonDetails.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.green_done,
                        0,
                        0,
                        0
                    )
                    view.lessonDetails.compoundDrawablePadding = 10
                } else
                    view.lessonDetails.setTextColor(itemView.context.resources.getColor(R.color.text_color))
                view.episodeLockUnlockImage.setImageDrawable(ContextCompat.getDrawable(itemView.context, R.drawable.play_circle))
                return
            }

            "workbook" -> {
                // There is no return inside this check, so a missing workbook is greyed and locked
                // but still gets the workbook icon and texts below.
                if (item.workbook == null) {
                    setInActiveState()
                    view.episodeLockUnlockImage.setImageDrawable(ContextCompat.getDrawable(itemView.context, R.drawable.ic_baseline_lock_24))
                }
                view.episodeImage.setImageDrawable(ContextCompat.getDrawable(itemView.context, R.drawable.workbook_icn))
                view.lessonTitle.text = "Workbook"
                view.lessonSubtitle.text = item.title
                view.lessonDetails.setText("View")
                view.lessonDetails.setTextColor(Color.parseColor("#5A38FD"))
                return
            }

            "assignment" -> {
                if (item.assignmentv2 == null) {
                    setInActiveState()
                    view.episodeLockUnlockImage.setImageDrawable(ContextCompat.getDrawable(itemView.context, R.drawable.ic_baseline_lock_24))
                }
                view.episodeImage.setImageDrawable(ContextCompat.getDrawable(itemView.context, R.drawable.assignment_icn))
                view.lessonTitle.text = item.title
                view.lessonSubtitle.text = item.assignmentv2?.title
                // The label comes from assignmentv2. If it or its response is null, the label is
                // "Start Now". A response with no reviewer gives "Submitted". A reviewed response
                // gives "View Feedback".
                view.lessonDetails.text = when {
                    item.assignmentv2?.response == null -> "Start Now"

                    item.assignmentv2?.response?.reviewer == null && item.assignmentv2?.response != null -> "Submitted"

                    else -> "View Feedback"
                }
                // Color and tick are chosen by comparing the shown text with "Submitted", so
                // renaming that label means updating both checks.
                view.lessonDetails.setTextColor(if (view.lessonDetails.text == "Submitted") Color.parseColor(
                    "#21B55C"
                ) else Color.parseColor("#5A38FD"))
                if (view.lessonDetails.text == "Submitted") {
                    view.lessonDetails.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.green_done,
                        0,
                        0,
                        0
                    )
                    view.lessonDetails.compoundDrawablePadding = 20
                }
                return
            }

            else -> itemView.gone()
        }
    }

    /**
     * Pre-reads always hide the lock icon and reset the details color. The title is a fixed label
     * per type: "video" and "unluclass" hide the details line, while "link" and "document" show a
     * read time. bind makes the details line visible again before the next item.
     */
    private fun handlePreReadsForDiffTypes(item: PreReads) {
        itemView.setOnClickListener {
            interactor.onPreReadsClicked(item)
        }
        view.lessonDetails.setTextColor(itemView.context.resources.getColor(R.color.text_color))
        view.episodeImage.picassoSetImageWithCorners(item.thumbnail_url, 4)
        view.episodeLockUnlockImage.gone()
        when (item.type) {
            "video" -> {
                view.lessonTitle.text = "video"
                view.lessonSubtitle.text = item.title
                view.lessonDetails.gone()
                return
            }

            "link" -> {
                view.lessonTitle.text = "blog"
                view.lessonSubtitle.text = item.title
                // duration is taken as seconds, converted to minute/hour text, and suffixed with
                // "read".
                view.lessonDetails.text = "${item.duration?.toLong()?.let { convertSecondsToMinuteHour(it) }?.trim()} read"
                return
            }

            "unluclass" -> {
                view.lessonTitle.text = "unluclass"
                // Class pre-reads take their subtitle from the nested unluclass, not from the
                // pre-read's own title.
                view.lessonSubtitle.text = item.unluclass?.title
                view.lessonDetails.gone()
                return
            }

            "document" -> {
                view.lessonTitle.text = "pdf"
                view.lessonSubtitle.text = item.title
                view.lessonDetails.text = "${item.duration?.toLong()?.let { convertSecondsToMinuteHour(it) }?.trim()} read"
                return
            }

            else -> itemView.gone()
        }
    }

    /**
     * Only the three text colors change, and the click listener stays in place. bind restores
     * title and subtitle from the saved defaults, while each branch that shows lessonDetails sets
     * its color itself.
     */
    private fun setInActiveState() {
        view.lessonTitle.setTextColor(itemView.context.resources.getColor(R.color.text_color_60))
        view.lessonSubtitle.setTextColor(itemView.context.resources.getColor(R.color.text_color_60))
        view.lessonDetails.setTextColor(itemView.context.resources.getColor(R.color.text_color_60))
    }

    /**
     * If both arguments are non-null, the episode wins. If both are null, the row is hidden.
     * visible() at the start undoes any earlier gone() on this recycled row.
     */
    fun bind(item: UnluClassEpisode?, preReadItem: PreReads?) {
        itemView.visible()
        view.lessonDetails.visible()
        view.lessonTitle.setTextColor(defaultTitleColors)
        view.lessonSubtitle.setTextColor(defaultSubtitleColors)
        // This clears a green tick left behind by a previously bound completed or submitted row.
        view.lessonDetails.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        if (item != null) {
            handleEpisodeForDiffTypes(item)
        } else if (preReadItem != null) {
            handlePreReadsForDiffTypes(preReadItem)
        } else
            itemView.gone()
        /** For highlighting last watched Episode */
        if (item?.is_last_watched_episode == true)
            // Only episodes can be flagged as last watched, so pre-read rows always get the white_
            // tint.
            view.rootView.backgroundTintList = ContextCompat.getColorStateList(itemView.context, R.color.communitiy_card_bg)
        else
            view.rootView.backgroundTintList = ContextCompat.getColorStateList(itemView.context, R.color.white_)
    }
}
