/*
 * On confirmation, clears the chats of the group whose id came in the fragment's arguments.
 */
package com.solnolix.communities.ui.chat.chat_window

import com.solnolix.communities.ConfirmationCallBack

class ClearChatsConfirmation(private val fragment: ChatWindowFragment) : ConfirmationCallBack {
    override fun onConfirm() {
        fragment.clearChats(fragment.args.groupId)
    }
}
