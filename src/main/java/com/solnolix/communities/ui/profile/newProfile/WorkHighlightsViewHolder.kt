/*
 * Binds one WorkHighlight into a profile card: the title and skill names as text, the thumbnail
 * with rounded corners, and click handlers that report to OnProfileAction. Whether the card sits
 * inside a list view changes what a row click does and whether the container is visible.
 */
package com.solnolix.communities.ui.profile.newProfile

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.binding.ProfileCardBinding2
import com.network.sdk.response.WorkHighlight
import com.solnolix.utils.picassoSetImageWithCorners

class WorkHighlightsViewHolder(
    val view: ProfileCardBinding2,
    val onAction: UserProfileAdapter.OnProfileAction
) : RecyclerView.ViewHolder(view.root) {

    fun bind(item: WorkHighlight) {
        with(view) {
            statusText.text = item.title
            // A null skill name becomes an empty entry, and a null skills list leaves the text
            // null.
            nameText.text = item.skills?.joinToString(", ") {
                it.name ?: ""
            }
            itemView.setOnClickListener {
                if (onAction.insideListView()) return@setOnClickListener
                item.work_reference?.let {
                    onAction.onWorkHighlightsClicked(it)
                }
            }
            arrowImage.picassoSetImageWithCorners(item.thumbnail_url, 12)
            container.visibility = if (onAction.insideListView()) View.VISIBLE else View.GONE
            // The position is read when the click happens, not when the card is bound.
            avatarImage.setOnClickListener { onAction.onAddOrEdit(5, true, adapterPosition) }
            badgeImage.setOnClickListener {
                onAction.onDelete(
                    position
                )
            }
        }
    }

}
