/*
 * Binds one community post, read from the retry interactor, into a post card, and routes every tap
 * back through OnPostAction. bind() sets up counts, author header, body text, media and
 * collaboration controls in one pass. It hands story attachments and poem or lyrics posts to
 * helper methods that style their own cards. Each click listener captures the post that was
 * current at bind time, so the holder must be bound again after the data changes. Text bodies
 * toggle between truncated and full forms through a local flag that each bind resets.
 */
package com.solnolix.communities.ui.single_post

import logging.log
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.CommunityPostItemBinding
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.PlayerControlView
import com.network.sdk.response.community.CommunityPosts
import com.solnolix.R
import com.solnolix.communities.OnPostAction
import com.solnolix.communities.ui.home.PlayerUtils
import com.solnolix.utils.Mockers
import com.solnolix.utils.backgroundGradientDrawable
import com.solnolix.utils.dpToPx
import com.solnolix.utils.extractVideoId
import com.solnolix.utils.gone
import com.solnolix.utils.loadVideo
import com.solnolix.utils.mentionUserUtils.Linkify
import com.solnolix.utils.picassoSetImageWithCorners
import com.solnolix.utils.removeLinksUnderline
import com.solnolix.utils.setPicassoImgWithShimmer
import com.solnolix.utils.visible
import java.io.File
import java.net.URI

/**
 * The holder keeps no post of its own; every bind reads interactor.postItem, so the interactor
 * must hold the post before bind runs.
 */
class SinglePostViewHolder(val binding: CommunityPostItemBinding, var onAction: OnPostAction, val playerUtils: PlayerUtils, val interactor: SingleViewAdaptar.RetryInteractor) :
    RecyclerView.ViewHolder(binding.root) {

    companion object {
        /**
         * Inflates without attaching to the parent (false), because RecyclerView attaches item
         * views itself.
         */
        fun create(
            parent: ViewGroup,
            onAction: OnPostAction,
            playerUtils: PlayerUtils,
            interactor: SingleViewAdaptar.RetryInteractor
        ):
                SinglePostViewHolder {
            val binding = CommunityPostItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return SinglePostViewHolder(binding, onAction, playerUtils, interactor)
        }

    }

    /**
     * position decides whether the owner label shows, and it is also passed on to video loading
     * and mute callbacks; autoPlay only affects video attachments.
     */
    fun bind(
        position: Int, isOwnerTextShow: Boolean = true,
        autoPlay: Boolean = true, isOptionMenu: Boolean = true,
    ) {
        val posts = interactor.postItem
        // Runs before the null check below because handleLikeComment copes with a null post by
        // hiding both counters.
        handleLikeComment(posts)
        // A null post hides the whole card, but the listeners set below are still installed and
        // then act on null.
        binding.root.isVisible = posts != null

        binding.shareIcon.setOnClickListener {
            posts?.id?.let {
                onAction.onSharePostClicked(it)
            }
        }

        // Only the first row can show the owner label, and only when the caller allows it.
        binding.txtOwner.isVisible = position == 0 && isOwnerTextShow
        // Attachments of type link are kept apart here; they drive the embed text and the YouTube
        // check further down.
        val link = posts?.attachments?.filter { it.type == "link" }

        // A story is only looked for in the first attachment; when one is present, the poem and
        // lyrics check is skipped.
        val story = posts?.attachments?.getOrNull(0)?.story_metadata
        if (posts != null && story != null) {
            handleStoryView(posts)
        } else if (posts != null && (posts.sub_type == "poem" || posts.sub_type == "lyrics")) {
            handleLyricsAndPoem(posts)
        }

        val hasEmbedLink: Boolean = link?.isNotEmpty() == true
        if (hasEmbedLink) {
            // Only the first link is shown, made clickable by the platform Linkify and drawn
            // without underline in a fixed blue.
            binding.tvEmbedLink.text = link!![0].url
            android.text.util.Linkify.addLinks(binding.tvEmbedLink, android.text.util.Linkify.ALL)
            binding.tvEmbedLink.removeLinksUnderline()
            binding.tvEmbedLink.setLinkTextColor(Color.parseColor("#2f6699"))
        }
        binding.tvEmbedLink.isVisible = hasEmbedLink


        binding.dpView.userView.setData(
            posts?.user,
            posts?.collab_parent_users,
            posts?.created_at
        )

        binding.dpView.userView.setOnClickListener {
            // With any collab parent users the header opens the collaboration credits; otherwise
            // it opens the author profile, with an empty id when user_id is null.
            if ((posts?.collab_parent_users?.size ?: 0) > 0) {
                onAction.onCollabCredits(posts?.id, posts)
            } else {
                onAction.onProfile(posts?.user_id ?: "", posts)
            }
        }

        // Bodies over 130 characters start collapsed: a body of 200 characters shows its first
        // 120, then "... " and the grey "See more" label.
        val isLengthMoreThanOneLine = (posts?.body?.length ?: 0) > 130
        if (isLengthMoreThanOneLine) {
            val spannableText = SpannableString("See more")
            // The span covers all 8 characters of "See more".
            spannableText.setSpan(
                ForegroundColorSpan(Color.parseColor("#99090612")),
                0,
                8,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // Tagged-user spans are added before cutting, so the 120-character prefix is taken
            // from the span-bearing text.
            val sequence = posts?.let { post ->
                post.body?.let { body ->
                    Linkify.addSpansForTaggedUsers(body, post.mentioned_users, itemView.context, onAction)
                }
            }
            binding.tvPostSubtitle.text = sequence?.let {
                SpannableStringBuilder(it, 0, 120)
                    .append("... ").append(spannableText)
            }
            // LinkMovementMethod is needed for the mention spans to receive clicks.
            binding.tvPostSubtitle.movementMethod = LinkMovementMethod.getInstance()
            binding.tvPostSubtitle.highlightColor =
                ContextCompat.getColor(itemView.context, R.color.bg_float_action_default)
        } else {
            // A body of 130 characters or fewer is shown whole, with mention spans and no toggle
            // label.
            binding.tvPostSubtitle.text = posts?.let { post ->
                post.body?.let { body ->
                    Linkify.addSpansForTaggedUsers(body, post.mentioned_users, itemView.context, onAction)
                }
            }
            binding.tvPostSubtitle.movementMethod = LinkMovementMethod.getInstance()
            binding.tvPostSubtitle.highlightColor =
                ContextCompat.getColor(itemView.context, R.color.bg_float_action_default)
        }


        // Local to this bind, so every rebind starts a long body collapsed; true means the text is
        // collapsed now and the next tap expands it.
        var isExpand = true

        // Toggles a long body between its truncated and its full form
        binding.tvPostSubtitle.setOnClickListener {
            // Short bodies ignore taps; only the same 130-character rule used above turns on the
            // toggle.
            if ((posts?.body?.length ?: 0) > 130) {
                if (isExpand) {
                    isExpand = false
                    // The span covers all 9 characters of "Read Less".
                    val spannableText1 = SpannableString("Read Less")
                    spannableText1.setSpan(
                        ForegroundColorSpan(Color.parseColor("#99090612")),
                        0,
                        9,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    // The spans are rebuilt from the body on each tap rather than reused, since
                    // the shown text is replaced each time.
                    val sequence = posts?.let { post ->
                        post.mentioned_users.let { users ->
                            post.body?.let { body ->
                                Linkify.addSpansForTaggedUsers(body, users, itemView.context, onAction)
                            }
                        }
                    }

                    // Expanded form: the full span text, two spaces, then "Read Less".
                    binding.tvPostSubtitle.text = sequence?.let {
                        SpannableStringBuilder(
                            it,
                            0,
                            it.length
                        ).append("  ").append(spannableText1)
                    }
                    binding.tvPostSubtitle.movementMethod = LinkMovementMethod.getInstance()
                    binding.tvPostSubtitle.highlightColor =
                        ContextCompat.getColor(itemView.context, R.color.bg_float_action_default)
                } else {
                    isExpand = true
                    val spannableText = SpannableString("See more")
                    spannableText.setSpan(
                        ForegroundColorSpan(Color.parseColor("#99090612")),
                        0,
                        8,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    val sequence = posts?.let { post ->
                        post.mentioned_users.let { users ->
                            post.body?.let { body ->
                                Linkify.addSpansForTaggedUsers(body, users, itemView.context, onAction)
                            }
                        }
                    }
                    // Collapsed form, built the same way as the initial truncated text.
                    binding.tvPostSubtitle.text = sequence?.let {
                        SpannableStringBuilder(it, 0, 120)
                            .append("... ").append(spannableText)
                    }
                    binding.tvPostSubtitle.movementMethod = LinkMovementMethod.getInstance()
                    binding.tvPostSubtitle.highlightColor =
                        ContextCompat.getColor(itemView.context, R.color.bg_float_action_default)
                }
                // Setting new text drops the earlier URL spans, so web links are added again after
                // every toggle.
                android.text.util.Linkify.addLinks(binding.tvPostSubtitle, android.text.util.Linkify.ALL)
                binding.tvPostSubtitle.removeLinksUnderline()
                binding.tvPostSubtitle.setLinkTextColor(
                    Color.parseColor("#2f6699")
                )
            }
        }

        // URL links are added after the mention spans for the initial text, so both kinds of link
        // are clickable together.
        android.text.util.Linkify.addLinks(binding.tvPostSubtitle, android.text.util.Linkify.ALL)
        binding.tvPostSubtitle.removeLinksUnderline()
        binding.tvPostSubtitle.setLinkTextColor(
            Color.parseColor("#2f6699")
        )

        binding.collaborateView.setOnClickListener {
            onAction.onCollaborate(posts)
        }



        // The option menu can be hidden by the caller, but its listener is set either way.
        binding.dpView.tvOptionMenu.visibility = if (isOptionMenu) View.VISIBLE else View.GONE
        binding.dpView.tvOptionMenu.setOnClickListener {
            onAction.onOptionMenu(posts)
        }

        // The mute icon mirrors the shared Mockers flag, which any holder can read.
        if (Mockers.isCommunityPostVideoMute) {
            binding.profileImage.setImageResource(R.drawable.ic_video_mute)
        } else {
            binding.profileImage.setImageResource(R.drawable.ic_unmute_24)
        }

        binding.profileImage.setOnClickListener {
            // The icon is set again after the callback, so it shows whatever the flag holds once
            // the callback returns.
            onAction.onVideoMute(position)
            if (Mockers.isCommunityPostVideoMute) {
                binding.profileImage.setImageResource(R.drawable.ic_video_mute)
            } else {
                binding.profileImage.setImageResource(R.drawable.ic_unmute_24)
            }
        }

        // Only these four types count as media; link attachments fall outside this list and are
        // handled by the YouTube branch below.
        val attachments = posts?.attachments?.filter {
            it.type == "video" || it.type == "image" || it.type == "audio" || it.type == "document"
        }

        binding.divider.setOnClickListener {
            // Tapping the divider sends the first media attachment's URL to onClickVideo, whatever
            // its type.
            attachments?.getOrNull(0)?.url?.let { onAction.onClickVideo(it) }
        }


        // Only the first media attachment is shown; each branch sets all four media views so that
        // state left over from a recycled post does not show through.
        with(attachments) {
            if ((this?.size ?: 0) > 0) {
                val attachment = this?.get(0)
                // Any media attachment hides the YouTube view, whatever its type.
                binding.webView.isVisible = false
                when (attachment?.type) {
                    "video" -> {
                        binding.imgAttachment.isVisible = false
                        binding.videoPlayView.isVisible = true
                        binding.audioView.isVisible = false
                        binding.documentView.isVisible = false
                        attachment.url?.apply {
                            // Video plays inline in the auto-play view, keyed by position, and
                            // starts by itself only when autoPlay is true.
                            playerUtils.loadVideo(binding.videoAutoPlay, this, position, autoPlay)
                        }
                    }

                    "image" -> {
                        binding.imgAttachment.isVisible = true
                        binding.videoPlayView.isVisible = false
                        binding.audioView.isVisible = false
                        binding.documentView.isVisible = false
                        binding.imgAttachment.setPicassoImgWithShimmer(attachment.url)
                    }

                    "audio" -> {
                        binding.imgAttachment.isVisible = false
                        binding.videoPlayView.isVisible = false
                        binding.audioView.isVisible = true
                        binding.documentView.isVisible = false
                        val url = attachment.url
                        binding.communityFeedMusicView.resizeMode =
                            AspectRatioFrameLayout.RESIZE_MODE_FIT
                        // The listener shows the controller again whenever its visibility changes,
                        // so the audio controls stay on screen.
                        binding.communityFeedMusicView.showController()
                        binding.communityFeedMusicView.setControllerVisibilityListener(
                            PlayerControlView.VisibilityListener {
                                binding.communityFeedMusicView.showController()
                            })
                        url?.apply {
                            // Audio goes through the same loader with autoplay off and the extra
                            // true flag.
                            playerUtils.loadVideo(binding.communityFeedMusicView, this, position, false, true)
                        }
                    }
                    "document" -> {
                        binding.imgAttachment.isVisible = false
                        binding.videoPlayView.isVisible = false
                        binding.audioView.isVisible = false
                        binding.documentView.isVisible = true

                        attachment.url?.apply {
                            try{
                            // The document label is the last path segment: a URL ending in
                            // /docs/report.pdf shows report.pdf. A malformed or relative URI
                            // throws here, and the catch puts in a fixed label.
                            binding.timeView.text =
                                File(URI(this).toURL().file).name
                            }catch (e:Exception){
                                // Can't fetch document name
                                binding.timeView.text = "Plumeo"
                            }
                        }
                        binding.documentView.setOnClickListener {
                            onAction.onClickDocument(attachment.url)
                        }
                    }
                    "link" -> {

                    }
                    else -> {
                        // Unknown types hide every media view.
                        binding.imgAttachment.isVisible = false
                        binding.videoPlayView.isVisible = false
                        binding.audioView.isVisible = false
                        binding.documentView.isVisible = false
                    }

                }
            } else {
                // With no media attachments every media view is hidden, the web view included; the
                // YouTube check below may show it again.
                binding.imgAttachment.isVisible = false
                binding.videoPlayView.isVisible = false
                binding.webView.isVisible = false
                binding.audioView.isVisible = false
                binding.documentView.isVisible = false
            }
        }

        // A YouTube embed is only considered when the post has no media attachments.
        if ((attachments?.size ?: 0) <= 0) {
            val youtubeVideoList =
                link?.filter { it.url?.contains("youtube.com") == true || it.url?.contains("youtu.be") == true }
            if (!youtubeVideoList.isNullOrEmpty()) {
                binding.webView.isVisible = true
                val videoId = extractVideoId(youtubeVideoList[0].url)
                // When no id can be taken from the URL, the web view stays visible but no video is
                // loaded into it.
                if (videoId != null) {
                    binding.youtubeView.loadVideo(videoId)
                }
            } else {
                binding.webView.isVisible = false
            }
        } else {
            binding.webView.isVisible = false
        }



        // A null collab_enabled is treated as false.
        binding.collaborateView.isVisible = posts?.collab_enabled ?: false

        // The thread link appears only for posts that have collab parent users, the same test the
        // header uses to choose credits over profile.
        binding.showThisThreadView.isVisible = (posts?.collab_parent_users?.size ?: 0) > 0

        binding.showThisThreadView.setOnClickListener {
            onAction.onCollabThread(posts?.id, position, posts?.user?.mini_about)
        }

    }

    /**
     * Shows the comment and like counters only when they are above zero, and sets up the like
     * button for the post.
     */
    private fun handleLikeComment(
        item: CommunityPosts?
    ) {
        if ((item?.comments_count ?: 0) > 0) {
            binding.commentCount.visible()
            // The comment count is non-null inside this branch, so the text is the number itself.
            binding.commentCount.text = item?.comments_count.toString()
        } else {
            binding.commentCount.gone()
        }

        if ((item?.likes_count ?: 0) > 0) {
            binding.likeCount.visible()
            binding.likeCount.text = (item?.likes_count ?: 0).toString()
        } else {
            binding.likeCount.gone()
        }

        // A long press on the reactions area or on the like button opens the list of users who
        // liked the post.
        binding.reactionsLayout.setOnLongClickListener {
            onAction.onPostLikedBy(item?.id)
            return@setOnLongClickListener true
        }

        // The button starts selected when the post already carries my_like.
        binding.likeButton.isSelected = item?.my_like != null
        binding.likeButton.setOnLongClickListener {
            onAction.onPostLikedBy(item?.id)
            return@setOnLongClickListener true
        }

        // The selected state flips at once for visual feedback, and the post data is not changed
        // here.
        binding.likeButton.setOnClickListener {
            binding.likeButton.likeAnimation()
            binding.likeButton.isSelected = !binding.likeButton.isSelected
            // Code 2 is sent with the existing my_like when one is present, code 1 otherwise;
            // position here is the holder's own position property, because this method takes none.
            if (item?.my_like != null) {
                onAction.onLike(2, item.id ?: "", position, item.my_like, item)
            } else {
                onAction.onLike(1, item?.id ?: "", position, item?.my_like, item)
            }
        }
    }

    /**
     * Shows the poem or lyrics card from the first attachment's lyrics metadata and hides that
     * card's header, comment header and subtitle.
     */
    private fun handleLyricsAndPoem(item: CommunityPosts) {
        binding.poemLyrics.root.visible()
        val lyrics = item.attachments?.getOrNull(0)?.lyrics_metadata

        binding.poemLyrics.root.visible()
        binding.poemLyrics.dpView.root.gone()
        binding.poemLyrics.commentHeader.gone()
        binding.poemLyrics.tvPostSubtitle.gone()

        // Titles and Body
        binding.poemLyrics.titleText.text = lyrics?.title
        // Missing metadata leaves both title and body empty.
        binding.poemLyrics.bodyText.text = lyrics?.body

        // Type Label
        binding.poemLyrics.typeLabel.text =
            if (item.sub_type == "lyrics") "Lyrics" else "Poem"

        // Card UI with theme and color
        try {
            // The gradient runs bottom-left to top-right with an 8 dp corner radius; a missing or
            // malformed colour makes parseColor throw, and then only a log entry is made and the
            // background is left as it was.
            binding.poemLyrics.lyricsCard.backgroundGradientDrawable(
                Color.parseColor(lyrics?.ui_info?.theme?.value?.start_color),
                Color.parseColor(lyrics?.ui_info?.theme?.value?.end_color),
                GradientDrawable.Orientation.BL_TR,
                itemView.context?.let { it.dpToPx(8f) } ?: 14f
            )
        } catch (e: Exception) {
            log("error is ", e.cause?.message, "Mango")
        }

        // Tags
        val tagList = lyrics?.tags
        if (!tagList.isNullOrEmpty()) {
            // Tag aliases are joined with a bar, so aliases a and b show as a|b; a null alias
            // leaves an empty segment.
            binding.poemLyrics.tags.text = tagList.joinToString("|") { tag -> tag.alias ?: "" }
        } else {
            // The tag view is hidden when the list is empty, but it is not made visible again when
            // tags exist.
            binding.poemLyrics.tags.gone()
        }
    }


    /**
     * Shows the story card from the first attachment's story metadata and routes a tap on the
     * whole item to onStoryClicked.
     */
    private fun handleStoryView(item: CommunityPosts) {
        binding.storyCard.visible()
        val story = item.attachments?.getOrNull(0)?.story_metadata
        binding.subtitleView.text = story?.title
        // An empty body hides the subtitle, but it is not shown again here when a body exists.
        if (item.body.isNullOrEmpty()) {
            binding.tvPostSubtitle.gone()
        }
        try {
            // Both gradient ends use the same colour, so the card is a solid fill with a 20-pixel
            // radius.
            binding.storyCard.backgroundGradientDrawable(
                Color.parseColor(story?.ui_info?.color),
                Color.parseColor(story?.ui_info?.color),
                GradientDrawable.Orientation.BOTTOM_TOP,
                20f
            )

        } catch (e: Exception) {
            log("inside catch and ", e.message, "Mango")
            // A missing or malformed colour makes parseColor throw, and the card then gets a fixed
            // pink fill with a 10-pixel radius.
            binding.storyCard.backgroundGradientDrawable(
                Color.parseColor("#FFD6E4"),
                Color.parseColor("#FFD6E4"),
                GradientDrawable.Orientation.BOTTOM_TOP,
                10f
            )
        }

        binding.bookCoverImage.picassoSetImageWithCorners(story?.cover_image, 10)
        // The summary is wrapped in curly quotes, and a null summary shows as an empty quote pair.
        binding.titleView.text = "“" + (story?.summary ?: "") + "”"
        // INVISIBLE rather than GONE, so the likes count keeps its space in the layout.
        binding.likesCount.visibility = View.INVISIBLE

        itemView.setOnClickListener {
            // Taps do nothing when the post has no story metadata.
            story?.also { it1 -> onAction.onStoryClicked(it1, item) }
        }
    }
}
