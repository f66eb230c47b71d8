/*
 * Fills one group row in a header list with the group's title and description, up to two
 * recent-member avatars and a "+N" label for the members left over. Everything happens in one bind
 * call. That call first sets avatar visibility from the size of the recent-members list, then
 * overrides it from the total member count.
 */
package com.solnolix.communities.ui.home.adapter.header

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.binding.AvatarListBinding
import com.network.sdk.response.community.GroupsItem
import com.solnolix.utils.setProfileImg

class MyGroupMemberViewHolder(val binding : AvatarListBinding) : RecyclerView.ViewHolder(binding.root){
    fun bind(data : GroupsItem?){
        binding.countView.text = data?.title
        binding.imgPic1.visibility = View.VISIBLE
        // Avatars are loaded for the first two recent members; missing members get an empty image.
        if((data?.recent_members?.size ?:0) == 1){
            binding.imgPic2.visibility = View.GONE
            binding.imgPic3.visibility = View.GONE
            setProfileImg(binding.imgPic1, data?.recent_members?.get(0)?.user?.profile_pic,data?.recent_members?.get(0)?.user?.full_name)
        }else if((data?.recent_members?.size ?:0) == 2){
            binding.imgPic2.visibility = View.VISIBLE
            binding.imgPic3.visibility = View.GONE
            setProfileImg(binding.imgPic1, data?.recent_members?.get(0)?.user?.profile_pic,data?.recent_members?.get(0)?.user?.full_name)
            setProfileImg(binding.imgPic2, data?.recent_members?.get(1)?.user?.profile_pic,data?.recent_members?.get(1)?.user?.full_name)
        }else{
            // Reached with zero, null or three-plus recent members; getOrNull keeps an empty or
            // null list from throwing, and only three or more members show the second and third
            // slots.
            val shown = if((data?.recent_members?.size ?:0) >= 3) View.VISIBLE else View.GONE
            binding.imgPic2.visibility = shown
            binding.imgPic3.visibility = shown
            setProfileImg(binding.imgPic1, data?.recent_members?.getOrNull(0)?.user?.profile_pic,data?.recent_members?.getOrNull(0)?.user?.full_name)
            setProfileImg(binding.imgPic2, data?.recent_members?.getOrNull(1)?.user?.profile_pic,data?.recent_members?.getOrNull(1)?.user?.full_name)
        }
        // Runs after the size branches and overrides their visibility: any positive total makes
        // both extra slots visible, so a group with total 10 and two recent members shows "+8"
        // with all three slots showing.
        if((data?.members_count ?: 0) > 0) {
            val diff = (data?.members_count ?:0) - (data?.recent_members?.size ?:0)
            binding.imgPic2.visibility = View.VISIBLE
            binding.imgPic3.visibility = View.VISIBLE
            binding.nameView.text = "+${diff}"
        } else {
            binding.nameView.text = ""
        }
        binding.detailView.text = data?.description

    }
}
