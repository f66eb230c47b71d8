/*
 * Shows a recommended-users nudge in the feed as a title above a nested list of recommended-user
 * cards. create builds the header binding by hand from an inflated layout, checking the required
 * views in order and throwing if one is missing. bind then fills the title and installs a fresh
 * RecommendedUserFeedNudgesAdapter over the post's recommended users. The click interface passed
 * in is handed down to every nested cell.
 */
package com.solnolix.communities.ui.home.adapter.nudges

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.binding.HeaderListBinding
import androidx.viewbinding.ViewBindings
import com.network.sdk.response.community.CommunityPosts
import com.solnolix.R
import com.solnolix.communities.OnPostAction

class RecommendedUserFeedNudgesVH(
    val binding: HeaderListBinding ,
    val iteractor: RecommendedUserCell.RecommendedUserClick
) : RecyclerView.ViewHolder(binding.rootLayout) {

    /**
     * Holds the adapter from the latest bind, or null when that post had no recommended users.
     */
    var adapter: RecommendedUserFeedNudgesAdapter? = null
    fun bind(feedItem: CommunityPosts) {
        binding.titleText.text = feedItem.details?.nudge_title
        // A new adapter is made on every bind; with no recommended users it is null, and setting
        // null clears the nested list so a recycled holder shows no stale cards.
        adapter = feedItem.details?.recommended_users_data?.let { RecommendedUserFeedNudgesAdapter(list = it , iteractor) }
        binding.listView.adapter = adapter
    }

    companion object {
        /**
         * onAction is passed on as the cells' click interface, so OnPostAction must be a
         * RecommendedUserCell.RecommendedUserClick.
         */
        fun create(parent: ViewGroup, onAction: OnPostAction): RecommendedUserFeedNudgesVH {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.lyricists_feed_nudges_view, parent, false)
            // Look up each required child view; the last id tried is reported if one is missing
            var missingId = R.id.close_btn
            // close_btn is only checked for presence; it is not kept in the binding and gets no
            // click listener here.
            if (ViewBindings.findChildViewById(view, R.id.close_btn) as ImageView? != null) {
                missingId = R.id.recommendation_header
                val titleText = ViewBindings.findChildViewById(view, R.id.recommendation_header) as AppCompatTextView?
                if (titleText != null) {
                    missingId = R.id.user_cell
                    val listView = ViewBindings.findChildViewById(view, R.id.user_cell) as RecyclerView?
                    if (listView != null) {
                        // The root cast throws ClassCastException if the layout root is not a
                        // ConstraintLayout.
                        return RecommendedUserFeedNudgesVH(
                            HeaderListBinding(
                                view as ConstraintLayout,
                                titleText,
                                listView),
                            onAction
                        )
                    }
                }
            }
            // Names the id whose lookup failed; for example, a missing user_cell reports
            // user_cell, because missingId was set just before that lookup.
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
        }
    }
}
