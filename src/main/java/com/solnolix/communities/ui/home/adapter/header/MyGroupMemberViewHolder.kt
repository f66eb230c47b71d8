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
        // Avatars are loaded only when there are one or two recent members; with any other count
        // no avatar image is set here.
        if((data?.recent_members?.size ?:0) == 1){
            binding.imgPic2.visibility = View.GONE
            binding.imgPic3.visibility = View.GONE
            setProfileImg(binding.imgPic1, data?.recent_members?.get(0)?.user?.profile_pic,data?.recent_members?.get(0)?.user?.full_name)
        }else if((data?.recent_members?.size ?:0) == 2){
            binding.imgPic2.visibility = View.VISIBLE
            binding.imgPic3.visibility = View.GONE
            setProfileImg(binding.imgPic1, data?.recent_members?.get(0)?.user?.profile_pic,data?.recent_members?.get(0)?.user?.full_name)
            setProfileImg(binding.imgPic2, data?.recent_members?.get(1)?.user?.profile_pic,data?.recent_members?.get(1)?.user?.full_name)
        }
        // This runs after the branches above, so a positive members_count shows all three images
        // again. Example: members_count 5 with 2 recent members shows "+3".
        if((data?.members_count ?: 0) > 0) {
            val diff = (data?.members_count ?:0) - (data?.recent_members?.size ?:0)
            binding.imgPic2.visibility = View.VISIBLE
            binding.imgPic3.visibility = View.VISIBLE
            binding.nameView.text = "+${diff}"
        }
        binding.detailView.text = data?.description

    }
}
