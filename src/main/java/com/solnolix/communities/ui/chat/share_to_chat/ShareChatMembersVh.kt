/*
 * Binds one member row in the share-to-chat list: the member is drawn through chatMembers, one of
 * three status views is picked from the item's progress, and a tap sends the member's id and
 * current adapter position to onSendMsg. An id found in sentUserList forces progress to 3 first,
 * so onItemClick never fires onSendMsg for that member.
 */
package com.solnolix.communities.ui.chat.share_to_chat

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.binding.ChatMembersBinding
import com.solnolix.communities.data.UserData
import com.solnolix.utils.gone
import com.solnolix.utils.visible

class ShareChatMembersVh(
    private val bindingView: ChatMembersBinding,
    private val onSendMsg: ((userId: String?, position: Int) ->Unit)?,
    val sentUserList: List<String>
): RecyclerView.ViewHolder(bindingView.root) {

    companion object {
        /**
         * Only progress 1 calls onSendMsg; taps at 2 or 3 do nothing.
         */
        fun onItemClick(item: UserData, vh: ShareChatMembersVh, position: Int, view: View) {
            when(item.progress) {
                1 ->vh.onSendMsg?.invoke(item.user.id, position) //start
                else -> {
                }
            }
        }
    }
    
    fun bind(item: UserData, position: Int){
        bindingView.chatMembers.setDataForChatMembersView(item.user, null)
        // The 3 is written into the item itself, so it persists on later binds of the same object.
        if (sentUserList.contains(item.user.id))
            item.progress = 3

        when(item.progress) {
            1 -> { //start
                bindingView.progressBar.gone()
                bindingView.sentMessage.gone()
                bindingView.sendMessage.visible()
            }
            2 -> { //progressing
                bindingView.progressBar.visible()
                bindingView.sentMessage.gone()
                bindingView.sendMessage.gone()
            }
            3 -> { //done
                bindingView.progressBar.gone()
                bindingView.sendMessage.gone()
                bindingView.sentMessage.visible()
            }
        }

        itemView.setOnClickListener { view ->
            val currentPosition = adapterPosition
            if (currentPosition != RecyclerView.NO_POSITION)
                onItemClick(item, this, currentPosition, view)
        }
    }

}
