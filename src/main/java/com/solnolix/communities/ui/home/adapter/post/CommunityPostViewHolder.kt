/*
 * Binds one community post into a RecyclerView row. The companion factory inflates the layout, and
 * bind fills the author header, text, counters and one media panel for each position. bind first
 * hands counters and like and comment listeners to handleLikeComment, then splits on the deleted
 * flag: a deleted post keeps only the author header and the deleted panel, while other posts get
 * text formatting, the menu, the mute toggle and media. Media is chosen in order: the first video,
 * image, audio or document attachment wins, and only when there is none does a YouTube link, then
 * a link preview, get shown. Rows are recycled, so the branches set each media view's visibility
 * explicitly rather than relying on what the previous post left behind.
 */
package com.solnolix.communities.ui.home.adapter.post

import android.graphics.Color
import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.network.sdk.response.community.CommunityPosts
import com.solnolix.R
import com.solnolix.communities.OnPostAction
import com.solnolix.communities.ui.home.PlayerUtils
import com.solnolix.utils.Mockers
import com.solnolix.utils.extractVideoId
import com.solnolix.utils.dp
import com.solnolix.utils.gone
import com.solnolix.utils.loadVideo
import com.solnolix.utils.picassoSetImageWithCorners
import com.solnolix.utils.removeLinksUnderline
import com.solnolix.utils.visible
import app.binding.CommunityPostItemBinding
import java.io.File
import java.net.URI

class CommunityPostViewHolder(
    val binding: CommunityPostItemBinding,
    var onAction: OnPostAction,
    val playerUtils: PlayerUtils
) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Captured once at construction so that a row reused after a lyrics or poem post (which
     * centers the text) can have its layout's original gravity restored.
     */
    private val defaultSubtitleGravity = binding.tvPostSubtitle.gravity

    companion object {
        /**
         * attachToParent is false because RecyclerView attaches the row itself when it lays it
         * out.
         */
        fun create(
            parent: ViewGroup,
            onAction: OnPostAction,
            playerUtils: PlayerUtils
        ): CommunityPostViewHolder {
            return CommunityPostViewHolder(
                CommunityPostItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),
                onAction,
                playerUtils
            )
        }
    }

    /**
     * Counters are hidden when the count is null or zero, e.g. comments_count 3 shows "3" while 0
     * or null hides the view. Here `position` is the ViewHolder's own property, since this method
     * takes no position parameter.
     */
    private fun handleLikeComment(item: CommunityPosts?) {
        if ((item?.comments_count ?: 0) > 0) {
            binding.commentCount.visible()
            // item cannot be null here, because a count above zero implies it was read from a
            // non-null item.
            binding.commentCount.text = item?.comments_count.toString()
        } else
            binding.commentCount.gone()
        // Missing ids reach the callback as empty strings rather than null.
        binding.actionsLayout.setOnClickListener {
            onAction.onComment(item?.id ?: "", item?.user_id ?: "", position, false, item)
        }

        if ((item?.likes_count ?: 0) > 0) {
            binding.likeCount.visible()
            binding.likeCount.text = (item?.likes_count ?: 0).toString()
        } else {
            binding.likeCount.gone()
        }

        // A long press on the reactions area, the like count or the like button opens the same
        // liked-by list.
        binding.reactionsLayout.setOnLongClickListener {
            onAction.onPostLikedBy(item?.id)
            true
        }
        binding.likeCount.setOnLongClickListener {
            onAction.onPostLikedBy(item?.id)
            true
        }
        binding.likeButton.setOnLongClickListener {
            onAction.onPostLikedBy(item?.id)
            true
        }
        // The initial selected state mirrors whether the current user already has a like on this
        // post.
        if (item?.my_like != null) {
            binding.likeButton.isSelected = true
        } else
            binding.likeButton.isSelected = false
        // The button flips its selected state at once for visual feedback; the code sent to onLike
        // is chosen from my_like as it was when the row was bound.
        binding.likeButton.setOnClickListener {
            binding.likeButton.likeAnimation()
            if (binding.likeButton.isSelected) {
                binding.likeButton.isSelected = false
            } else {
                binding.likeButton.isSelected = true
            }
            // 2 removes the existing like, 1 adds a new one
            if (item?.my_like != null) {
                onAction.onLike(2, item.id ?: "", position, item.my_like, item)
            } else {
                onAction.onLike(1, item?.id ?: "", position, item?.my_like, item)
            }
        }
    }

    /**
     * position decides the owner label and is forwarded to callbacks and the player. By default
     * the owner text is shown, video autoplays, the option menu is shown and no play/pause
     * listener is passed.
     */
    fun bind(
        item: CommunityPosts?,
        position: Int,
        isOwnerTextShow: Boolean = true,
        autoPlay: Boolean = true,
        isOptionMenu: Boolean = true,
        playOrPausedEvent: ((Boolean) -> Unit)? = null
    ) {
        handleLikeComment(item)
        // The owner label appears only on the first row, and only when the caller allows it.
        binding.txtOwner.isVisible = position == 0 && isOwnerTextShow

        // A deleted post still shows its author when user is present, but every content view is
        // hidden and deletedView replaces them.
        if (item?.deleted == true) {
            if (item.user != null) {
                binding.dpView.root.isVisible = true
                binding.dpView.profileView.setData(
                    item.user,
                    item.collab_parent_users,
                    item.created_at
                )
                binding.dpView.profileView.setOnClickListener {
                    // A post with any collab parent users opens the collab credits; otherwise it
                    // opens the author's profile.
                    if ((item.collab_parent_users?.size ?: 0) > 0) {
                        onAction.onCollabCredits(item.id, item)
                    } else {
                        onAction.onProfile(item.user_id ?: "", item)
                    }
                }
            } else {
                binding.dpView.root.isVisible = false
            }

            binding.tvPostSubtitle.isVisible = false
            binding.dpView.imgPinPost.isVisible = false
            binding.showThisThreadView.isVisible = false
            binding.imgAttachment.isVisible = false
            binding.videoPlayView.isVisible = false
            binding.webView.isVisible = false
            binding.audioView.isVisible = false
            binding.embedLink.isVisible = false
            binding.documentView.isVisible = false
            binding.tvEmbedLink.isVisible = false
            binding.dpView.imgDownload.gone()
            binding.deletedView.isVisible = true
        } else {
            binding.deletedView.isVisible = false
            binding.tvPostSubtitle.isVisible = true
            // Link attachments are collected up front but are only used after the media block,
            // when no media attachment exists.
            val link = item?.attachments?.filter { it.type == "link" }

            binding.shareIcon.setOnClickListener {
                item?.id?.let { onAction.onSharePostClicked(it) }
            }
            binding.tvEmbedLink.isVisible = false

            binding.dpView.root.isVisible = true
            binding.dpView.profileView.setData(
                item?.user,
                item?.collab_parent_users,
                item?.created_at
            )
            binding.dpView.profileView.setOnClickListener {
                if ((item?.collab_parent_users?.size ?: 0) > 0) {
                    onAction.onCollabCredits(item?.id, item)
                } else {
                    onAction.onProfile(item?.user_id ?: "", item)
                }
            }

            // Lyrics and poem posts are centered; any other sub_type restores the gravity saved at
            // construction.
            if (item?.sub_type == "lyrics" || item?.sub_type == "poem") {
                binding.tvPostSubtitle.gravity = Gravity.CENTER_HORIZONTAL

            } else {
                binding.tvPostSubtitle.gravity = defaultSubtitleGravity
            }
            binding.tvPostSubtitle.setText(item, onAction)

            // The text is set first so Linkify can scan it. The text collapses to 5 lines with
            // show more and show less toggles, and LinkMovementMethod makes the detected links
            // respond to taps.
            binding.tvPostSubtitle.let { view ->
                view.setShowingLine(5)
                view.addShowMoreText("Show More")
                view.addShowLessText("Show Less")
                view.movementMethod = LinkMovementMethod.getInstance()
                Linkify.addLinks(view, Linkify.ALL)
                view.removeLinksUnderline()
                view.setLinkTextColor(Color.parseColor("#2f6699"))
            }

            binding.collaborateView.setOnClickListener {
                onAction.onCollaborate(item)
            }
            binding.dpView.imgPinPost.isVisible =
                item?.pinned ?: false
            binding.dpView.tvOptionMenu.isVisible = isOptionMenu
            binding.dpView.tvOptionMenu.setOnClickListener {
                onAction.onOptionMenu(item)
            }

            // The icon reflects the shared Mockers.isCommunityPostVideoMute flag, so all rows show
            // the same mute state.
            if (Mockers.isCommunityPostVideoMute)
                binding.profileImage.setImageResource(R.drawable.ic_video_mute)
            else
                binding.profileImage.setImageResource(R.drawable.ic_unmute_24)

            // The flag is read again after onVideoMute, so the icon only changes if the callback
            // has updated it.
            binding.profileImage.setOnClickListener {
                onAction.onVideoMute(position)
                if (Mockers.isCommunityPostVideoMute)
                    binding.profileImage.setImageResource(R.drawable.ic_video_mute)
                else
                    binding.profileImage.setImageResource(R.drawable.ic_unmute_24)
            }

            // Only these four types count as media; orEmpty makes a null attachment list behave
            // like an empty one.
            val attachments = item?.attachments
                ?.filter {
                    it.type == "video" ||
                            it.type == "image" ||
                            it.type == "audio" ||
                            it.type == "document"
                }
                .orEmpty()

            if (attachments.isNotEmpty()) {
                binding.dpView.imgDownload.visible()
                // Only the first media attachment is displayed, e.g. an image followed by a video
                // shows just the image.
                val itemTypeFile = attachments[0]

                binding.webView.isVisible = false

                val canHandleType = when (itemTypeFile.type) {
                    "video" -> {
                        binding.imgAttachment.isVisible = false
                        binding.videoPlayView.isVisible = true
                        binding.audioView.isVisible = false
                        binding.embedLink.isVisible = false
                        binding.documentView.isVisible = false
                        val videoUrl = itemTypeFile.url

                        // With a null or empty URL the player view stays visible but nothing is
                        // loaded into it.
                        if (!videoUrl.isNullOrEmpty()) {
                            playerUtils.loadVideo(binding.videoAutoPlay, videoUrl, position, autoPlay)
                        }
                        true

                    }

                    "audio" -> {
                        binding.imgAttachment.isVisible = false
                        binding.videoPlayView.isVisible = false
                        binding.audioView.isVisible = true
                        binding.embedLink.isVisible = false
                        binding.documentView.isVisible = false
                        val audioUrl = itemTypeFile.url
                        // The audio player keeps its controller shown from the start, and the
                        // listener below re-shows it each time it would hide.
                        binding.communityFeedMusicView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
                        binding.communityFeedMusicView.showController()

                        // keep the audio controller on screen whenever it would hide
                        binding.communityFeedMusicView.setControllerVisibilityListener {
                            binding.communityFeedMusicView.showController()
                        }

                        if (!audioUrl.isNullOrEmpty()) {
                            // Audio never autoplays, whatever autoPlay says, and it is the only
                            // media that receives playOrPausedEvent.
                            playerUtils.loadVideo(
                                binding.communityFeedMusicView,
                                audioUrl,
                                position,
                                autoPlay = false,
                                isAudio = true,
                                playOrPausedEvent = playOrPausedEvent
                            )
                        }
                        true
                    }

                    "image" -> {

                        binding.imgAttachment.isVisible = true
                        binding.videoPlayView.isVisible = false
                        binding.audioView.isVisible = false
                        binding.embedLink.isVisible = false
                        binding.documentView.isVisible = false
                        val imgUrl = itemTypeFile.url
                        if (!imgUrl.isNullOrEmpty()) {
                            // Corners are rounded by 8 dp, converted to pixels through the dp
                            // extension.
                            binding.imgAttachment.picassoSetImageWithCorners(
                                itemTypeFile.url,
                                8.dp()
                            )
                        }
                        true

                    }

                    "document" -> {

                        binding.imgAttachment.isVisible = false
                        binding.videoPlayView.isVisible = false
                        binding.audioView.isVisible = false
                        binding.embedLink.isVisible = false
                        binding.documentView.isVisible = true
                        itemTypeFile.url?.let { it ->
                            try {
                                val file = File(URI(it).toURL().file)
                                binding.timeView.text = file.name
                            } catch (e: Exception) {
                                binding.timeView.text = "Unlu"
                            }
                        }
                        binding.documentView.setOnClickListener {
                            // The callback receives the attachment URL, which may be null.
                            onAction.onClickDocument(itemTypeFile.url)
                        }
                        true
                    }

                    else -> false
                }

                if (!canHandleType) {
                    binding.imgAttachment.isVisible = false
                    binding.videoPlayView.isVisible = false
                    binding.audioView.isVisible = false
                    binding.documentView.isVisible = false
                    binding.embedLink.isVisible = false

                }

            } else {
                binding.imgAttachment.isVisible = false
                binding.videoPlayView.isVisible = false
                binding.webView.isVisible = false
                binding.audioView.isVisible = false
                binding.embedLink.isVisible = false
                binding.documentView.isVisible = false
                binding.dpView.imgDownload.gone()
            }

            // Links are considered only when there is no media attachment, so media always takes
            // precedence over links.
            if (attachments.isEmpty()) {
                // This is a plain substring match on the whole URL, so any URL containing
                // youtube.com or youtu.be counts.
                val ytLinks = link?.filter {
                    it.url?.contains("youtube.com") == true || it.url?.contains("youtu.be") == true
                }
                if (!ytLinks.isNullOrEmpty()) {
                    binding.webView.visible()
                    // Only the first YouTube link is used. If extractVideoId returns null, the web
                    // view stays visible with nothing loaded.
                    extractVideoId(ytLinks[0].url)?.run {
                        binding.youtubeView.loadVideo(this)
                    }

                } else {
                    binding.webView.isVisible = false
                    if (!link.isNullOrEmpty()) {
                        // Otherwise only the first link is previewed, and only when it carries
                        // url_metadata; a link without metadata shows no preview.
                        val urlMetadata = link.getOrNull(0)?.url_metadata
                        if (urlMetadata != null) {
                            binding.embedLink.isVisible = true
                            binding.embedLink.setLink(link.getOrNull(0)?.url_metadata)
                        } else {
                            binding.embedLink.isVisible = false
                        }

                    } else {
                        binding.embedLink.isVisible = false
                    }

                }

            } else {
                binding.webView.isVisible = false
                binding.embedLink.isVisible = false
            }

            // The thread entry shows only for posts with at least one collab parent user, and its
            // click passes the author's mini_about along with the id and position.
            binding.showThisThreadView.isVisible = (item?.collab_parent_users?.size ?: 0) > 0
            binding.showThisThreadView.setOnClickListener {
                onAction.onCollabThread(item?.id, position, item?.user?.mini_about)
            }
        }

    }
}
