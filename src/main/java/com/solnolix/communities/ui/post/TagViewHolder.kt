/*
 * Fills one tag row from a User that may be null, showing name, avatar, username, short about text
 * and at most one label as a badge, then sends taps on the row to the interactor. With null data
 * the text fields are set to null, the badge is hidden and taps are ignored, because
 * handleTagClick calls the interactor only when a user is present.
 */
package com.solnolix.communities.ui.post

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.binding.ProfileHeaderBinding9
import com.network.sdk.response.community.User
import com.solnolix.utils.gone
import com.solnolix.utils.picassoSetImageWithDefaultPlaceHolder
import com.solnolix.utils.setUserTags

class TagViewHolder(
    private val bindingView: ProfileHeaderBinding9,
    private val interactor: TagInteractor
) : RecyclerView.ViewHolder(bindingView.root) {
    fun bind(data: User?) {
        bindingView.run {
            countView.text = data?.full_name;
            avatarView.picassoSetImageWithDefaultPlaceHolder(data?.profile_pic)
            subtitleView.text = data?.username
            data?.mini_about.also { titleView.text = it }

            // Only the first label becomes a badge, so labels [a, b] show a; a null or empty list,
            // which includes null data, hides the badge instead.
            if (!data?.labels.isNullOrEmpty()) {
                data?.labels?.get(0)?.let {
                    setUserTags(it, badgeView)
                }
            } else {
                badgeView.gone()
            }

            // The listener is set again on every bind and captures this bind's data, so a recycled
            // row reports its current user.
            itemView.setOnClickListener {
                handleTagClick(data,this@TagViewHolder, it)
            }
        }
    }

    companion object{
        @JvmStatic
        fun handleTagClick(data: User?, holder: TagViewHolder, view: View) {
            data?.apply {
                holder.interactor.onTagClicked(this)
            }
        }
    }

    /**
     * Both tag adapters take one of these and give it to every holder they create, so one object
     * receives the taps from every row.
     */
    interface TagInteractor {
        fun onTagClicked(user: User)
    }


}
