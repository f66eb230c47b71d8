/*
 * Renders one ChatGroup row, with avatar, name, mute marker and unread badge, and sends taps and
 * long presses to the interactor the adapter supplies. The views are looked up once per holder,
 * and bind resets each of them on every call.
 */
package com.solnolix.communities.ui.chat.chat_home

import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.network.sdk.response.community.chat.ChatGroup
import com.solnolix.R
import com.solnolix.utils.custom.CircleImageView
import com.solnolix.utils.setProfileImg

/** One chat of the chat list: a tap opens it, a long press its options. */
class ChatroomVH(itemView: View, private val interactor: ChatRoomInteractor) : RecyclerView.ViewHolder(itemView) {

    interface ChatRoomInteractor {
        fun onUserLongPress(item: ChatGroup)
        fun onUserSelected(item: ChatGroup)
    }

    companion object {
        /**
         * Sends a tap on the row to the holder's interactor as a selection of that group.
         */
        fun onItemClick(vh: ChatroomVH, group: ChatGroup, view: View) = vh.interactor.onUserSelected(group)
    }

    private val profile: CircleImageView = itemView.findViewById(R.id.profile)
    private val name: TextView = itemView.findViewById(R.id.txt_name)
    private val muted: View = itemView.findViewById(R.id.muted)
    private val unreadCount: TextView = itemView.findViewById(R.id.unread_count)

    fun bind(item: ChatGroup) {
        // A direct chat (sub_type 14) shows the other user, a group its title, as ShareToChatVH does.
        if (item.sub_type == 14) setProfileImg(profile, item.other_user?.profile_pic, item.other_user?.full_name)
        else setProfileImg(profile, null, "#")
        // The other user's name comes first, so a direct chat shows the person, and a chat without
        // other_user falls back to its title.
        name.text = item.other_user?.full_name ?: item.title
        // Only an explicit true mutes; a null membership or a null flag shows the row as unmuted.
        muted.isVisible = item.my_membership?.muted == true
        // A null count counts as 0: for example, 3 shows "3" with the badge, while null or 0 hides
        // the badge.
        unreadCount.text = (item.unread_count ?: 0).toString()
        unreadCount.isVisible = (item.unread_count ?: 0) > 0
        // Listeners are set again on each bind so that a recycled holder acts on the current item,
        // not on the one it showed before.
        itemView.setOnClickListener { onItemClick(this, item, it) }
        itemView.setOnLongClickListener {
            interactor.onUserLongPress(item)
            // Returning true consumes the long press, so no click follows it.
            true
        }
    }
}
