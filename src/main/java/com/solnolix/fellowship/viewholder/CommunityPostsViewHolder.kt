/*
 * Fills one community post row from a CommunityPosts value whose user and recent_likes fields may
 * be null. bind sets the author picture and name, the title and body, a "Liked by" line, and up to
 * three liker avatars. RecyclerView reuses the holder for other posts, so bind resets the like
 * line and the avatar slots on every call instead of relying on earlier state.
 */
package com.solnolix.fellowship.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.binding.BaseCommunityPostBinding
import com.network.sdk.response.community.CommunityPosts
import com.solnolix.utils.picassoSetImageWithDefaultPlaceHolder
import com.solnolix.utils.visible

class CommunityPostsViewHolder(
    private val bindingView: BaseCommunityPostBinding
) : RecyclerView.ViewHolder(bindingView.root) {

    fun bind(data: CommunityPosts) {
        bindingView.roundedImage.picassoSetImageWithDefaultPlaceHolder(data.user?.profile_pic)
        bindingView.nameView.text = data.user?.full_name
        bindingView.titleView.text = data.title
        bindingView.bodyView.text = data.body
        // A null list is treated as size 0 by every check below, so it behaves like an empty list.
        val recent_likes = data.recent_likes

        // likedByView is written only when the first liker has a non-empty name; otherwise this
        // method clears it.
        if(recent_likes?.getOrNull(0)?.user?.full_name?.isNotEmpty() == true){

            // The count excludes the first liker. For example, four likes with a named first liker
            // give "Liked by <name>  and 3 others".
            if((recent_likes?.size ?: 0) > 1){
                bindingView.likedByView.text = "Liked by ${recent_likes?.getOrNull(0)?.user?.full_name}  and ${(recent_likes?.size ?: 0) - 1} others"
            } else {
                // With exactly one like, the line is the name alone followed by a trailing space.
                bindingView.likedByView.text = "Liked by ${recent_likes?.getOrNull(0)?.user?.full_name} "
            }
        } else {
            bindingView.likedByView.text = ""
        }


        // Hiding all three slots first keeps a reused holder from showing avatars left over from
        // an earlier post. The size checks then reveal one slot per like, but only when the list
        // holds one, two or three entries.
        bindingView.profileImage1.visibility = View.GONE
        bindingView.profileImage2.visibility = View.GONE
        bindingView.profileImage3.visibility = View.GONE
        if((recent_likes?.size ?: 0) == 1){
            bindingView.profileImage1.visible()
            // Each revealed slot shows the profile_pic of the liker at the same index; the loader
            // helper handles a null picture.
            bindingView.profileIv1.picassoSetImageWithDefaultPlaceHolder(recent_likes?.getOrNull(0)?.user?.profile_pic)
        }

        if((recent_likes?.size ?: 0) == 2){
            bindingView.profileImage1.visible()
            bindingView.profileImage2.visible()

            bindingView.profileIv1.picassoSetImageWithDefaultPlaceHolder(recent_likes?.getOrNull(0)?.user?.profile_pic)
            bindingView.profileIv2.picassoSetImageWithDefaultPlaceHolder(recent_likes?.getOrNull(1)?.user?.profile_pic)

        }

        if((recent_likes?.size ?: 0) == 3){
            bindingView.profileImage1.visible()
            bindingView.profileImage2.visible()
            bindingView.profileImage3.visible()

            bindingView.profileIv1.picassoSetImageWithDefaultPlaceHolder(recent_likes?.getOrNull(0)?.user?.profile_pic)
            bindingView.profileIv2.picassoSetImageWithDefaultPlaceHolder(recent_likes?.getOrNull(1)?.user?.profile_pic)
            bindingView.profileIv3.picassoSetImageWithDefaultPlaceHolder(recent_likes?.getOrNull(2)?.user?.profile_pic)

        }

    }
}
