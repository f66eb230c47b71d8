/*
 * Supplies recommended-user cards to a RecyclerView from a fixed list, building each cell's
 * binding by hand from an inflated layout. onCreateViewHolder looks up every child view in a fixed
 * order. It then either wraps them into a RecommendedUserCell tied to the shared click interface,
 * or throws naming the id it could not find. onBindViewHolder hands the list item at each position
 * to its cell.
 */
package com.solnolix.communities.ui.home.adapter.nudges

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.binding.RecommendedUserCellBinding
import androidx.viewbinding.ViewBindings
import com.network.sdk.response.community.RecommendedUsersData
import com.solnolix.R
import com.solnolix.utils.custom.CircleImageView

class RecommendedUserFeedNudgesAdapter(
    val list: List<RecommendedUsersData> ,
    val iteractor: RecommendedUserCell.RecommendedUserClick
) : RecyclerView.Adapter<RecommendedUserCell>() {

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: RecommendedUserCell, position: Int) {
        // position stays within 0 until list.size, the count reported by getItemCount.
        holder.bind(list[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecommendedUserCell {
        // attachToRoot is false because RecyclerView attaches the row itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.lyricists_feed_nudges, parent, false)
        // Look up each required child view; the last id tried is reported if one is missing
        var missingId = R.id.img_dp
        val imgDp = ViewBindings.findChildViewById(view, R.id.img_dp) as CircleImageView?
        if (imgDp != null) {
            missingId = R.id.profile_view
            // profile_view is only checked for presence; it is not passed into the binding.
            if (ViewBindings.findChildViewById(view, R.id.profile_view) as FrameLayout? != null) {
                missingId = R.id.txt_mini_about
                val miniAboutView = ViewBindings.findChildViewById(view, R.id.txt_mini_about) as AppCompatTextView?
                if (miniAboutView != null) {
                    missingId = R.id.txt_name
                    val nameView = ViewBindings.findChildViewById(view, R.id.txt_name) as AppCompatTextView?
                    if (nameView != null) {
                        missingId = R.id.txt_tags
                        val tagsView = ViewBindings.findChildViewById(view, R.id.txt_tags) as AppCompatTextView?
                        if (tagsView != null) {
                            missingId = R.id.txt_view_profile
                            val viewProfile = ViewBindings.findChildViewById(view, R.id.txt_view_profile) as AppCompatTextView?
                            if (viewProfile != null) {
                                // Constructor arguments are positional, so reordering the text
                                // views would hand the cell the wrong ones; the root cast throws
                                // ClassCastException if the layout root is not a ConstraintLayout.
                                val itemBinding: RecommendedUserCellBinding = RecommendedUserCellBinding(
                                    view as ConstraintLayout,
                                    imgDp,
                                    miniAboutView,
                                    nameView,
                                    tagsView,
                                    viewProfile
                                )
                                // Every cell shares the one click interface given to the adapter.
                                return RecommendedUserCell(itemBinding,iteractor)
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; for example, if txt_name is absent, missingId
        // was set to txt_name just before that lookup, so the message names txt_name.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }
}
