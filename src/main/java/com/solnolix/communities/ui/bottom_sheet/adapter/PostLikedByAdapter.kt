/*
 * Pages the users who liked a post into a list: PagingDataAdapter supplies the items,
 * DIFF_CALLBACK lets it compare pages, and each row shows a user's name, about line and picture.
 * Tapping a row hands that user's id to OnDpClick.
 */
package com.solnolix.communities.ui.bottom_sheet.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.ProfileHeaderBinding6
import com.network.sdk.response.community.LikedByPostData
import com.solnolix.utils.gone
import com.solnolix.utils.setProfileImg

class PostLikedByAdapter(
    val onDpClick: OnDpClick,
) : PagingDataAdapter<LikedByPostData, PostLikedByAdapter.ViewHolder>(
    DIFF_CALLBACK
) {
    /**
     * getItem may return null for a position whose page is not loaded yet, so bind accepts a
     * nullable item.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) =
        holder.bind(getItem(position), position)


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ProfileHeaderBinding6.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    inner class ViewHolder(
        val binding: ProfileHeaderBinding6
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: LikedByPostData?, position: Int) {
            binding.apply {
                nameView.text = item?.user?.full_name
                tagView.text = item?.user?.mini_about
                // The user tag is always hidden in this list, and so is the member row's profile
                // header (the member lists show a user through it; this list through the views above).
                gone(tvUserTag)
                gone(dpView.root)
                // The picture and the name go to setProfileImg together, and all three values may
                // be null here.
                setProfileImg(imgDp, item?.user?.profile_pic, item?.user?.full_name)
                // The id is passed through even when the user or the item is null.
                root.setOnClickListener { onDpClick.onUserDpClick(item?.user?.id)}
            }
        }
    }

    companion object {
        private val DIFF_CALLBACK =
            object : DiffUtil.ItemCallback<LikedByPostData>() {

            override fun areItemsTheSame(
                oldItem: LikedByPostData, newItem: LikedByPostData
            ) = oldItem.id == newItem.id

            override fun areContentsTheSame(
                oldItem: LikedByPostData, newItem: LikedByPostData
            ) = oldItem == newItem
        }
    }

    interface OnDpClick{
        fun onUserDpClick(userId:String?)
    }
}
