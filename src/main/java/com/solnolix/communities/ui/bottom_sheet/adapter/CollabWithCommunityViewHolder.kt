/*
 * Binds one community post into the video-player item layout. It fills the profile header, the
 * title, a body that can be truncated and toggled and has linkified text, a mute icon, the first
 * attachment shown according to its type, a YouTube preview in a web view when there are no
 * attachments, and tag chips. Clicks go to the OnCollabWithAction callbacks. The mute icon reads
 * the shared flag Mockers.isCommunityPostVideoMute. Every listener is set again on each bind call
 * and captures that call's item and position.
 */
package com.solnolix.communities.ui.bottom_sheet.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.util.Linkify
import android.util.Patterns
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipDrawable
import com.google.android.material.chip.ChipGroup
import com.network.sdk.response.community.CommunityPosts
import com.solnolix.R
import com.solnolix.communities.ui.home.PlayerUtils
import com.solnolix.utils.Mockers
import com.solnolix.utils.loadVideo
import com.solnolix.utils.picassoSetImageNormal
import com.solnolix.utils.removeLinksUnderline
import app.binding.VideoPlayerBinding as LayoutCollabCommunityPostsItemBinding
import java.util.regex.Pattern

/**
 * Holds no state of its own between binds; everything shown comes from the item passed to bind.
 */
class CollabWithCommunityViewHolder constructor(
    val binding: LayoutCollabCommunityPostsItemBinding,
    var onAction: OnCollabWithAction,
    val playerUtils: PlayerUtils
) : RecyclerView.ViewHolder(binding.root) {


    /**
     * A null item still binds: its text fields become null, ids passed to callbacks become "", and
     * every attachment, preview and tag section is hidden.
     */
    fun bind(item: CommunityPosts?, position: Int) {

        if (position == 0) {
            binding.textFive.visibility=View.VISIBLE

        }else{
            binding.textFive.visibility=View.GONE
        }

        binding.toolbarInclude.profileView.setData(
            item?.user,
            item?.collab_parent_users,
            item?.created_at
        )

        // If the post has any collab parent users, the click opens the collab credits for the post
        // id; otherwise it opens the author's profile by user_id.
        binding.toolbarInclude.profileView.setOnClickListener {
            val list = item?.collab_parent_users
            val size = list?.size ?: 0
            if (size > 0) {
                onAction.onCollabCredits(item?.id ?: "")
            } else {
                onAction.onProfile(item?.user_id ?: "")
            }
        }

        binding.textThree.text=item?.title
        // Long bodies start truncated and can be toggled with the read more view
        if (item?.body?.length ?: 0 > 150){

            // Bodies of 151 to 160 characters are shown in full with no toggle; only longer ones
            // are cut. For example, a 200-character body shows its first 150 characters plus
            // "...", 153 characters in all.
            if (item?.body?.length ?: 0 > 160){

                binding.textTwo.text=
                    if (item == null || item.body == null ) null else SpannableStringBuilder(
                        item.body,
                        0,
                        150
                    )
                        .append(
                            "..."
                        )
                binding.textFour.visibility=View.VISIBLE
                binding.textFour.setText(binding.textFour.context.getString(R.string.read_more))
                binding.textFour.setTextColor(ContextCompat.getColor(binding.textFour.context, R.color.text_read_more))

            }
            else{
                binding.textTwo.text=item?.body
                binding.textFour.visibility=View.GONE
            }

        }else{
            binding.textTwo.text=item?.body
            binding.textFour.visibility=View.GONE

        }

        // True means the next tap on textFour shows the full body. Each tap flips it. It is local
        // to this bind call, so a rebind starts truncated again.
        var isExpanded = true
        binding.textFour.setOnClickListener {

            // Uses the same thresholds as above, so taps do nothing for bodies of 160 characters
            // or fewer. textFour is hidden for those anyway.
            if (item?.body?.length ?: 0 > 150) {
                if (item?.body?.length ?: 0 > 160) {

                    if (isExpanded) {

                        isExpanded = false
                        binding.textTwo.text =
                            item?.body?.let { body -> SpannableStringBuilder(body, 0, body.length) }
                        binding.textFour.visibility = View.VISIBLE
                        binding.textFour.text = "Read Less"
                        binding.textFour.setTextColor(
                            ContextCompat.getColor(
                                binding.textFour.context,
                                R.color.community_black_color_40
                            )
                        )
                    } else {

                        isExpanded = true
                        binding.textTwo.text =
                            SpannableStringBuilder(
                                item?.body,
                                0,
                             150
                            )
                                .append(
                                    "..."
                                )
                        binding.textFour.visibility = View.VISIBLE
                        binding.textFour.text = "Read More"
                        binding.textFour.setTextColor(
                            ContextCompat.getColor(
                                binding.textFour.context,
                                R.color.text_read_more
                            )
                        )
                    }

                    // Links are added again because replacing the text drops the earlier link
                    // spans.
                    Linkify.addLinks(binding.textTwo, Linkify.ALL)
                    binding.textTwo.removeLinksUnderline()
                    binding.textTwo.setLinkTextColor(Color.parseColor("#2f6699"))

                }

            }

        }


        // Links, no underline and the link colour for the text set when the item is first bound.
        Linkify.addLinks(binding.textTwo, Linkify.ALL)
        binding.textTwo.removeLinksUnderline()
        binding.textTwo.setLinkTextColor(Color.parseColor("#2f6699"))




        binding.toolbarInclude.tvOptionMenu.visibility = View.GONE
        // A tap on the whole item opens the single post, passing "" for any missing id.
        binding.root.setOnClickListener {
            onAction.onSinglePostCall(
                item?.id?:"",
                item?.user_id?:""
            )
        }


        // The icon shows the current global mute flag, so every bound item shows the same mute
        // state.
        if (Mockers.isCommunityPostVideoMute){
            binding.imageView.setImageResource(R.drawable.ic_video_mute)
        }else{
            binding.imageView.setImageResource(R.drawable.ic_unmute_24)
        }

        // The flag is read again after the callback, so the icon changes only if onVideoMute
        // updated Mockers.isCommunityPostVideoMute before returning.
        binding.imageView.setOnClickListener {
            onAction.onVideoMute(position)

            if (Mockers.isCommunityPostVideoMute){
                binding.imageView.setImageResource(R.drawable.ic_video_mute)
            }else{
                binding.imageView.setImageResource(R.drawable.ic_unmute_24)
            }
        }
        // Only the first attachment is shown. The YouTube preview (layoutTwo) starts hidden and is
        // shown below only for posts with no attachments.
        val attachment = if ((item?.attachments?.size ?: 0)>0) item?.attachments?.get(0) else null
        binding.layoutTwo.visibility= View.GONE
        // Each branch sets iconImage, layoutOne and rootLayout explicitly, so a recycled view
        // never keeps the previous post's media. Audio uses rootLayout and playerView, video uses
        // layoutOne and playerTwo, and image uses iconImage. Document, link and unknown types hide
        // all three.
        when (attachment?.type) {
            "audio" -> {
                binding.iconImage.visibility = View.GONE
                binding.layoutOne.visibility = View.GONE
                binding.rootLayout.visibility = View.VISIBLE
                val audioUrl = attachment?.url
                // Whenever the controller's visibility changes, it is shown again, so the audio
                // controls stay on screen.
                binding.playerView.setControllerVisibilityListener {
                    binding.playerView.showController()
                }
                audioUrl?.let {
                    playerUtils.loadVideo(
                        binding.playerView,
                        it,
                        position,
                        false,
                        true
                    )
                }
            }
            "document" -> {
                binding.iconImage.visibility= View.GONE
                binding.layoutOne.visibility= View.GONE
                binding.rootLayout.visibility= View.GONE
            }
            "image" -> {
                binding.iconImage.visibility=View.VISIBLE
                binding.layoutOne.visibility= View.GONE
                binding.rootLayout.visibility= View.GONE
                binding.iconImage.picassoSetImageNormal(attachment?.url)

            }
            "video" -> {
                binding.iconImage.visibility=View.GONE
                binding.layoutOne.visibility= View.VISIBLE

                binding.rootLayout.visibility= View.GONE
                val videoUrl = attachment?.url
                // With no video URL, layoutOne stays visible but no video is loaded into
                // playerTwo.
                if (videoUrl != null) {
                    playerUtils.loadVideo(binding.playerTwo, videoUrl, position, true)
                }
            }
            "link" ->{
                binding.iconImage.visibility= View.GONE
                binding.layoutOne.visibility= View.GONE
                binding.rootLayout.visibility= View.GONE
            }
            else->{
                binding.iconImage.visibility= View.GONE
                binding.layoutOne.visibility= View.GONE
                binding.rootLayout.visibility= View.GONE
            }
        }

        // With no attachments, the body is split on whitespace and each word is checked for a web
        // URL.
        if ((item?.attachments?.size ?: 0)<=0){

            val content=item?.body?:""
            // Initialize a list to store the URLs
            val urls = mutableListOf<String>()

            // Regex pattern for URL matching
            val urlPattern: Pattern = Patterns.WEB_URL

            // Split the description by whitespace to separate words
            val words: Array<String> = content.split("\\s+".toRegex()).toTypedArray()

            for (word in words) {
                // find() matches a URL anywhere inside the word, so trailing punctuation stays
                // part of the collected string.
                var isUrl=urlPattern.matcher(word).find()
                // Check if each word matches the URL pattern

                if (isUrl) {
                    // Add "http://" prefix if it doesn't already have a protocol
                    val cleanedWord = if (!word.lowercase().contains("http://") && !word.lowercase().contains("https://")) {
                        "http://$word"
                    } else {
                        word
                    }
                    urls.add(cleanedWord)
                }

            }

            // Create a separate list for YouTube URLs
            val youtubeUrls = mutableListOf<String>()

            urls.forEach {

                // This is a plain substring test, so only URLs containing "youtube.com" qualify.
                // Only the first one found is loaded into the web view.
                if (it.contains("youtube.com")){
                    youtubeUrls.add(it)
                }

            }
            if (youtubeUrls.isNotEmpty()){
                binding.layoutTwo.visibility=View.VISIBLE

                binding.webView.loadVideo(youtubeUrls.get(0))
            }else{
                binding.layoutTwo.visibility= View.GONE
            }

                }


        // The chips are cleared first because the holder is reused; without this, tags from
        // earlier posts would pile up.
        binding.chipGroup.removeAllViews()

        if ((item?.tags?.size ?: 0)>0){

            binding.frameLayout.visibility=View.VISIBLE
            item?.tags?.forEach {
                val text = it.name
                val group = binding.chipGroup
                val context = binding.chipGroup.context
                addChipToGroup(text, group, context)

            }
        }else{
            binding.frameLayout.visibility=View.GONE

        }




    }

    /**
     * Builds a chip from the given style with white 14sp text in the circular_book font. If
     * chipGroup is null, the chip is created but never added.
     */
    private fun addChipToGroup(text: String?, chipGroup: ChipGroup?, context: Context) {
        // Create a new Chip instance
        val chip = Chip(context)
        //Initialise chip drawable
        val drawable: ChipDrawable = ChipDrawable.createFromAttributes(
            context ?: return,
            null,
            0,
            R.style.My_Widget_MaterialComponents
        )
        chip.setChipDrawable(drawable)
        // Set chip properties
        chip.text = text
        chip.setTextColor(ContextCompat.getColor(context, R.color.white_))
        chip.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14F)
        chip.typeface =
            Typeface.create(ResourcesCompat.getFont(context, R.font.circular_book), Typeface.NORMAL)

        // Add the chip to the ChipGroup
        chipGroup?.addView(chip)
    }


    companion object {

        /**
         * Inflates the item layout without a parent ViewGroup and wraps it in a new holder with
         * the given callbacks and player helper.
         */
        fun create(
            parent: ViewGroup,
            onAction: OnCollabWithAction,
            playerUtils: PlayerUtils
        ): CollabWithCommunityViewHolder = LayoutCollabCommunityPostsItemBinding.inflate(
            LayoutInflater.from(parent.context)
        ).let { CollabWithCommunityViewHolder(it, onAction, playerUtils) }

    }

}
