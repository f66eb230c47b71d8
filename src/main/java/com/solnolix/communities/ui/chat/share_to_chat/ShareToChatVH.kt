/*
 * Binds one ChatGroup row in the share-to-chat list: it sets the avatar and name, picks one of
 * three status views from progress, and on tap sends other_user's id and the current adapter
 * position to onSendMsg. Only sub_type 14 uses other_user's picture; every other type passes no
 * picture and "#" as the name.
 */
package com.solnolix.communities.ui.chat.share_to_chat

import com.network.sdk.response.community.chat.ChatGroup
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.binding.ShareToChatBinding
import com.solnolix.utils.gone
import com.solnolix.utils.setProfileImg
import com.solnolix.utils.visible

class ShareToChatVH(
    private val bindView: ShareToChatBinding,
    private val onSendMsg: ((userId: String?, position: Int) ->Unit)?,
    val sentUserList: List<String>
): RecyclerView.ViewHolder(bindView.root) {

    companion object {
        fun onItemClick(group: ChatGroup, vh: ShareToChatVH, position: Int, view: View) {
            // Only progress 1 sends; rows at 2 or 3 ignore taps.
            if (group.progress == 1)
                vh.onSendMsg?.invoke(group.other_user?.id, position) //start
        }
    }

    fun bind(item: ChatGroup, position: Int){
        when(item.sub_type) {
            14 -> {
                setProfileImg(bindView.profile, item.other_user?.profile_pic, item.other_user?.full_name)
            }
            else -> setProfileImg(bindView.profile, null, "#")
        }
        // Falls back to title when other_user or its full_name is null.
        bindView.txtName.text = item.other_user?.full_name ?: item.title

        // Forcing 3 on the item itself means a member already sent to is shown as done and
        // onItemClick will not send again.
        if (sentUserList.contains(item.user?.id))
            item.progress = 3

        when(item.progress) {
            1 -> { //start
                bindView.progressBar.gone()
                bindView.sentMessage.gone()
                bindView.sendMessage.visible()
            }
            2 -> { //progressing
                bindView.progressBar.visible()
                bindView.sendMessage.gone()
                bindView.sentMessage.gone()
            }
            3 -> { //done
                bindView.progressBar.gone()
                bindView.sendMessage.gone()
                bindView.sentMessage.visible()
            }
        }

        itemView.setOnClickListener { view ->
            val currentPosition = adapterPosition
            if (currentPosition != RecyclerView.NO_POSITION)
                onItemClick(item, this, currentPosition, view)
        }
    }

}
