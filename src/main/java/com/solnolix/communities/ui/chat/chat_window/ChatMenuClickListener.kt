/*
 * Handles the message option sheet: id 21 deletes the message through the fragment's ViewModel,
 * and id 22 copies its body to the clipboard and shows a toast; any other id does nothing.
 * Deletion runs as a coroutine in the fragment's lifecycle scope.
 */
package com.solnolix.communities.ui.chat.chat_window

import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.network.sdk.repository.Status
import com.network.sdk.response.community.chat.Messages
import com.solnolix.utils.checkForTokenExpireCondition
import com.solnolix.utils.copyToClipBoard
import kotlinx.coroutines.launch

// Callback for menu options.
class ChatMenuClickListener(
    private val messages: Messages?,
    private val fragment: ChatWindowFragment
) : ChatWindowOptionMenuBS.OnMenuClick {
    override fun onMenuClick(id: Int) {
        when (id) {
            // Delete message
            21 -> {
                // With no message nothing happens; lifecycleScope cancels the deletion if the
                // fragment is destroyed.
                messages?.let { chat ->
                    fragment.lifecycleScope.launch {
                        // A message without an id ends the coroutine before any request is made.
                        val chatId = chat.id ?: return@launch
                        val deleteResp = fragment.viewModel.deleteMsg(chatId)
                        // The token-expiry check runs on the response code before the status is
                        // read, and the coroutine stops if the fragment has no activity.
                        checkForTokenExpireCondition(
                            deleteResp.code,
                            fragment.activity ?: return@launch,
                            fragment
                        )
                        when (deleteResp.status) {
                            Status.SUCCESS -> {
                                // Only after the server reports success is the message removed
                                // from the chat, through a Remove event.
                                fragment.viewModel.onChatEvent(ChatEvents.Remove(chat))
                            }

                            Status.ERROR -> {
                                fragment.showErrorMeg(
                                    deleteResp.message,
                                    deleteResp.code,
                                    false
                                )
                            }

                            else -> {

                            }
                        }
                    }
                }
            }

            // Copy message text
            22 -> {
                messages?.body?.let {
                    fragment.requireContext().copyToClipBoard(it)
                }
                Toast.makeText(
                    fragment.requireContext(),
                    "Copied to clipboard",
                    Toast.LENGTH_SHORT
                )
                    .show()
            }
        }
    }
}
