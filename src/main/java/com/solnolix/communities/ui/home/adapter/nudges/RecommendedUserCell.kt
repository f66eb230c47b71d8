/*
 * Binds one recommended user into a card and forwards taps on its view-profile control to a click
 * interface. The interface's single method defaults to doing nothing, so implementers may leave it
 * out.
 */
package com.solnolix.communities.ui.home.adapter.nudges

import androidx.recyclerview.widget.RecyclerView
import app.binding.RecommendedUserCellBinding
import com.network.sdk.response.community.RecommendedUsersData
import com.solnolix.utils.picassoSetImageWithDefaultPlaceHolder

class RecommendedUserCell (
    val binding: RecommendedUserCellBinding,
    val iteractor: RecommendedUserClick
) : RecyclerView.ViewHolder(binding.root) {

     interface RecommendedUserClick{
         fun onRecommendedUserClicked(userId : String) : Unit {}
     }

    fun bind(item: RecommendedUsersData){
        binding.imgDp.picassoSetImageWithDefaultPlaceHolder(item.profile_pic)
        binding.nameView.text = item.full_name
        binding.miniAboutView.text = item.mini_about
        // Labels are joined as "a ,b"; a null label list leaves the text null.
        binding.tagsView.text = item.labels?.joinToString (" ,"){ it }
        binding.viewProfile.setOnClickListener {
            // Taps on a user without an id are ignored.
            item.id?.let { iteractor.onRecommendedUserClicked(it) }
        }
    }
}
