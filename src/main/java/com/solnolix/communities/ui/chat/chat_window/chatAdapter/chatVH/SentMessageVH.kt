/*
 * Binds one sent chat message to a recycled row layout. The text body gets mention spans and
 * clickable links, and the creation time is formatted. bind first hides every attachment section,
 * then handleDiffAttachmentsForChat shows at most one of them based on the attachment type string,
 * so a reused row does not keep the previous message's layout. Taps go to the ChatInteractor, long
 * presses go to onLongClick with a flag, and audio plays through the shared PlayerUtils.
 */
package com.solnolix.communities.ui.chat.chat_window.chatAdapter.chatVH

import android.text.method.LinkMovementMethod
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.network.sdk.response.community.Attachment
import com.network.sdk.response.community.StoryMetaData
import com.network.sdk.response.community.chat.Messages
import com.solnolix.R
import com.solnolix.communities.ui.home.PlayerUtils
import com.solnolix.utils.gone
import com.solnolix.utils.getFormattedTimeWithIsoTimeStamp
import com.solnolix.utils.handleUrlClicks
import com.solnolix.utils.mentionUserUtils.Linkify
import com.solnolix.utils.mentionUserUtils.MentionClickableSpan
import com.solnolix.utils.picassoSetImageWithCorners
import com.solnolix.utils.setPicassoImgWithShimmer
import com.solnolix.utils.visible
import app.binding.ChatMessageBaseBinding
import java.io.File
import java.net.URI

class SentMessageVH(
    private val view: ChatMessageBaseBinding,
    var playerUtils: PlayerUtils, val interactor: ReceivedMessageVH.ChatInteractor,
    val listener: MentionClickableSpan.MentionClickListener
) : RecyclerView.ViewHolder(view.root) {

    fun bind(
        data: Messages?, onLongClick: ((Messages?, Boolean) -> Unit)? = null,
        playOrPausedEvent: ((Boolean) -> Unit)? = null
    ) {

        // timeText holds the message body here. It is hidden when the body is null or empty, as
        // for a message that only has an attachment.
        view.timeText.visibility =
            if (!data?.body.isNullOrEmpty()) View.VISIBLE else View.GONE


        // Stays null when the body is null, which clears any text left in the view from an earlier
        // bind.
        val spannedBodyText = data?.body?.let {
            Linkify.addSpansForTaggedUsers(
                it,
                data.mentioned_users,
                itemView.context,
                listener,
                R.color.white_,
                true
            )
        }

        view.timeText.text = spannedBodyText

        // Without LinkMovementMethod, the clickable mention spans and web links in the TextView
        // would not react to touches.
        view.timeText.movementMethod = LinkMovementMethod.getInstance()
        // The fully qualified android.text.util.Linkify is needed because the imported Linkify is
        // the mention helper. This call runs after the mention spans are set.
        android.text.util.Linkify.addLinks (view.timeText,android.text.util.Linkify.ALL)
        view.timeText.handleUrlClicks{
            interactor.onLinkClick(it)
        }

        // The flag is true when the message carries no attachment
        view.audioContainer.setOnLongClickListener {
            onLongClick?.invoke(data, data?.attachment == null)
            true
        }

        view.timeText.setOnLongClickListener {
            // A long press on the text always reports true, even when the message also has an
            // attachment.
            onLongClick?.invoke(data, true)
            true
        }

        if (!data?.created_at.isNullOrEmpty()) {
            // The !! assertions depend on the isNullOrEmpty check one line above.
            view.dateText.text = getFormattedTimeWithIsoTimeStamp(
                data!!.created_at!!,
                returnHrMn = true
            )
        }

        // Undoes the itemView.gone() that handleStoryLayout applies when a previously bound story
        // had no metadata.
        itemView.visible()
        view.footerContainer.gone()
        view.attachmentContainer.gone()
        view.pdfContainer.gone()
        view.thumbnailImage.gone()
        view.linkPreview.gone()

        if (data?.attachment != null) {

            // The preview appears only when url_metadata is present. The image, audio, video and
            // document branches below hide it again, so it can stay visible only for story or
            // unmatched types.
            if (data.attachment!!.url_metadata != null) {
                view.linkPreview.visible()
                view.linkPreview.setLink(data.attachment!!.url_metadata)
            } else {
                view.linkPreview.gone()
            }

        } else {
            view.linkPreview.gone()
        }

        handleDiffAttachmentsForChat(
            data?.attachment,
            data,
            onLongClick,
            playOrPausedEvent
        )
    }




    private fun handleDiffAttachmentsForChat(
        attachment: Attachment?, data: Messages?,
        onLongClick: ((Messages?, Boolean) -> Unit)? = null,
        playOrPausedEvent: ((Boolean) -> Unit)? = null
    ) {
        // A null attachment does nothing. A type string outside these five leaves every section
        // hidden by bind.
        attachment?.run {
            when (this.type) {
                "image" -> {
                    view.linkPreview.gone()
                    view.thumbnailImage.visible()

                    view.thumbnailImage.setOnClickListener { interactor.onChatAttachmentClicked(this) }
                    view.thumbnailImage.setOnLongClickListener {
                        onLongClick?.invoke(data, false)
                        true
                    }
                    view.thumbnailImage.setPicassoImgWithShimmer(this.url)
                }

                "story" -> {
                    handleStoryLayout(story_metadata)
                }
                "audio" -> {
                    view.linkPreview.gone()
                    view.attachmentContainer.visible()

                    view.attachmentContainer.setOnClickListener { interactor.onChatAttachmentClicked(this) }

                    val url = this.url
                    view.playerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
                    view.playerView.showController()
                    // Keep the audio controls on screen whenever they would hide
                    view.playerView.setControllerVisibilityListener {
                        view.playerView.showController()
                    }

                    // A null url skips player setup. With autoPlay = false, audio waits for the
                    // user, and playOrPausedEvent is passed on for play/pause reports.
                    url?.run {
                        playerUtils.loadVideo(
                            view.playerView, this,
                            position, autoPlay = false, isAudio = true,
                            playOrPausedEvent = playOrPausedEvent,
                        )
                    }


                    // The safe call skips the long-press listener when the player has no video
                    // surface view.
                    view.playerView.videoSurfaceView?.setOnLongClickListener {
                        onLongClick?.invoke(data, false)
                        true
                    }


                }
                "video" -> {
                    view.linkPreview.gone()
                    view.footerContainer.visible()
                    // The video thumbnail is drawn into statusIcon. With no thumbnail_url, the
                    // view keeps whatever image it already had.
                    this.thumbnail_url?.run { view.statusIcon.setPicassoImgWithShimmer(this) }

                    view.footerContainer.setOnClickListener { interactor.onChatAttachmentClicked(this) }
                    view.footerContainer.setOnLongClickListener {
                        onLongClick?.invoke(data, false)
                        true
                    }
                }

                "document" -> {
                    view.linkPreview.gone()
                    view.pdfContainer.visible()
                    this.url?.run {
                        try {
                            view.pdfNameText.text = File(URI(this).toURL().file).name
                        } catch (e: Exception) {
                            view.pdfNameText.text = "Brightleaf"
                        }
                    }

                    view.pdfContainer.setOnClickListener { interactor.onChatAttachmentClicked(this) }
                    view.pdfContainer.setOnLongClickListener {
                        onLongClick?.invoke(data, false)
                        true
                    }
                }
            }
        }
    }

    private fun handleStoryLayout(data: StoryMetaData?) {

        // Hiding the row does not return, so the calls below still run, null-safe, with null
        // metadata.
        if (data == null) itemView.gone()

        view.imageView.picassoSetImageWithCorners(data?.cover_image, 20)
        // A summary of Hello is shown as “Hello”, wrapped in curly quotes. A null summary gives an
        // empty string.
        view.senderText.text = data?.summary?.let { "“$it”" } ?: ""


        val tagsList = data?.tags

        if (tagsList.isNullOrEmpty()) {
            view.bubbleContainer.gone()
        } else {
            view.bubbleContainer.visible()
        }
        // Tags whose aliases are a and b are shown as "a  |  b". A null tag list sets the text to
        // null.
        view.messageText.text = tagsList?.joinToString(separator = "  |  ") {
            it.alias
        }
        // A tap on the whole row opens the story only when the metadata is non-null.
        itemView.setOnClickListener {
            data?.let { it1 ->
                interactor.onStoryClicked(it1)
            }
        }
    }
}
