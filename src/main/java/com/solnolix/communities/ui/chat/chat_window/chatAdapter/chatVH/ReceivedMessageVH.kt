/*
 * Binds a received chat message into a reused row: body text with mention spans and auto-detected
 * links, send time, sender name in group chats, and at most one attachment view. bind first hides
 * every attachment container, then handleDiffAttachmentsForChat shows the one whose type matches.
 * Taps on names, links and attachments are not handled here but forwarded to ChatInteractor. Audio
 * playback goes through the shared PlayerUtils, which gets the optional playOrPausedEvent
 * callback.
 */
package com.solnolix.communities.ui.chat.chat_window.chatAdapter.chatVH

import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import app.binding.ReceiverMessageBinding
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.network.sdk.response.community.Attachment
import com.network.sdk.response.community.StoryMetaData
import com.network.sdk.response.community.User
import com.network.sdk.response.community.chat.Messages
import com.solnolix.communities.ui.home.PlayerUtils
import com.solnolix.utils.copyToClipBoard
import com.solnolix.utils.gone
import com.solnolix.utils.getColorCorresponsingToName
import com.solnolix.utils.getFormattedTimeWithIsoTimeStamp
import com.solnolix.utils.getUserFirstCharacter
import com.solnolix.utils.handleUrlClicks
import com.solnolix.utils.mentionUserUtils.Linkify
import com.solnolix.utils.mentionUserUtils.MentionClickableSpan
import com.solnolix.utils.setPicassoImgWithShimmer
import com.solnolix.utils.visible
import java.io.File
import java.net.URI

class ReceivedMessageVH(
    private val view: ReceiverMessageBinding,
    var playerUtils: PlayerUtils,
    val interactor: ChatInteractor,
    val isGroup: Boolean,
    val listener: MentionClickableSpan.MentionClickListener,
) :
    RecyclerView.ViewHolder(view.root) {

    /**
     * Callbacks the row uses to hand user actions to its owner; the holder itself opens nothing.
     */
    interface ChatInteractor {
        fun onProfileClicked(user: User)
        fun onStoryClicked(book: StoryMetaData)
        fun onChatAttachmentClicked(attachment: Attachment?)
        fun onLinkClick(url: String)
    }

    @Suppress("IMPLICIT_CAST_TO_ANY")
    fun bind(data: Messages?, playOrPausedEvent: ((Boolean) -> Unit)? = null) {

        view.textMsg.visibility =
            if (!data?.body.isNullOrEmpty()) View.VISIBLE else View.GONE

        /**
        Enable  clickable links on messages
         */
        view.textMsg.text = data?.body
        view.textMsg.text = data?.body?.let {
            Linkify.addSpansForTaggedUsers(
                it,
                data.mentioned_users,
                itemView.context,
                listener
            )
        }

        // Without a LinkMovementMethod, the clickable mention and link spans would render but not
        // respond to taps.
        view.textMsg.movementMethod = LinkMovementMethod.getInstance()
        android.text.util.Linkify.addLinks(view.textMsg, android.text.util.Linkify.ALL)

        // Copies whatever text is currently shown, spans dropped by toString; returning true
        // consumes the long press.
        view.textMsg.setOnLongClickListener {
            val context = itemView.context
            context.copyToClipBoard(view.textMsg.text.toString())
            Toast.makeText(itemView.context, "Copied to clipboard", Toast.LENGTH_SHORT)
                .show()
            true
        }

        // Both data and created_at must be non-null here: the !! throws otherwise, and after it
        // data is treated as non-null for the rest of bind.
        view.time.text =
            getFormattedTimeWithIsoTimeStamp(
                data?.created_at!!,
                returnHrMn = true
            )
        // Rows are recycled, so every attachment view is hidden before the current message picks
        // one; otherwise a previous message's image or player could stay visible.
        view.videoMsg.gone()
        view.audioMsg.gone()
        view.pdfMsg.gone()
        view.imageMsg.gone()
        view.embedLink.gone()


        // Sender names only matter in group chats; the colour is picked from the first character
        // of full_name or username.
        if (isGroup) {
            view.name.text = data.user?.full_name
            view.name.visible()
            view.name.setTextColor(
                getColorCorresponsingToName(getUserFirstCharacter(
                    data.user?.full_name,
                    data.user?.username
                ))
            )
        } else {
            view.name.gone()
        }

        // A URL preview is shown when url_metadata exists, but handleDiffAttachmentsForChat hides
        // it again for image, document, video and audio types, so it survives only for any other
        // type or a null type.
        data.attachment?.let { chatData ->
            if (chatData.url_metadata != null) {
                view.embedLink.visible()
                view.embedLink.setLink(chatData.url_metadata)
            } else {
                view.embedLink.gone()
            }


        } ?: view.embedLink.gone()

        handleDiffAttachmentsForChat(data.attachment, playOrPausedEvent)
        view.textMsg.handleUrlClicks {
            interactor.onLinkClick(it)
        }

        // profile
        if (isGroup) {
            view.name.setOnClickListener {
                data.user?.let {
                    interactor.onProfileClicked(it)
                }
            }
        }
    }

    /**
     * Adding resp view by matching chat type
     */
    private fun handleDiffAttachmentsForChat(
        attachment: Attachment?,
        playOrPausedEvent: ((Boolean) -> Unit)? = null
    ) {
        // Matches the raw type string; a null attachment or unknown type leaves every attachment
        // view hidden as reset in bind.
        when (attachment?.type) {
            "image" -> {
                view.embedLink.gone()
                view.imageMsg.visible()
                with(attachment) {
                    view.imageMsg.setOnClickListener {
                        interactor.onChatAttachmentClicked(attachment)
                    }
                    view.imageMsg.setPicassoImgWithShimmer(attachment.url)
                }
            }
            "document" -> {
                view.embedLink.gone()
                view.pdfMsg.visible()
                with(attachment) {
                    attachment.url?.let {
                        try {
                            // Get file Name
                            val file = File(URI(it).toURL().file)
                            view.pdfName.text = file.name
                        } catch (e: Exception) {
                            view.pdfName.text = "Unlu"
                        }
                    }

                    view.pdfMsg.setOnClickListener { interactor.onChatAttachmentClicked(attachment) }

                }
            }
            "video" -> {
                view.embedLink.gone()
                view.videoMsg.visible()
                with(attachment) {
                    attachment.thumbnail_url?.let {
                        view.videoThumbnail.setPicassoImgWithShimmer(it)
                    }

                    view.videoMsg.setOnClickListener {
                        interactor.onChatAttachmentClicked(attachment)
                    }
                }
            }
            "audio" -> {
                view.embedLink.gone()
                view.audioMsg.visible()
                view.audioMsg.setOnClickListener { interactor.onChatAttachmentClicked(attachment) }
                val url = attachment.url
                // Re-showing the controller whenever its visibility changes keeps the audio
                // controls permanently on screen.
                view.audio.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
                view.audio.showController()
                view.audio.setControllerVisibilityListener {
                    view.audio.showController()
                }

                view.audio.let { playerView ->
                    if (url != null) {
                        // position here is the holder's own adapter position, since this branch is
                        // not inside with(attachment); nothing is loaded when the attachment has
                        // no url.
                        playerUtils.loadVideo(playerView, url, position, false, true, playOrPausedEvent)
                    }
                }
            }
            else -> {

            }
        }
    }

}
