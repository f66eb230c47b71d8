/*
 * Fills one search result card from a CommunityPosts. The header shows the author with the option
 * menu and pin icon hidden. The body text is cut to five lines with show more and show less
 * toggles. A preview of the first attachment is picked by its type. Tapping the card or its text
 * passes the post to the interactor.
 */
package com.solnolix.communities.ui.home.search

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.binding.SeeMoreCardBinding as PostSearchResultVhBinding
import com.bumptech.glide.Glide
import com.network.sdk.response.community.CommunityPosts
import com.solnolix.R
import com.solnolix.utils.gone
import com.solnolix.utils.mentionUserUtils.MentionClickableSpan
import com.solnolix.utils.setPicassoImgWithShimmer
import com.solnolix.utils.visible

class SearchPostVh(val binding: PostSearchResultVhBinding, private val interactor: (CommunityPosts) -> Unit): RecyclerView.ViewHolder(binding.root){

    fun bind(data: CommunityPosts) {
        // The text view gets the same callback below, so taps that land on the text also reach the
        // interactor.
        itemView.setOnClickListener { interactor(data) }
        binding.dpView.profileView.setData(data.user, null, true)
        binding.dpView.tvOptionMenu.visibility = View.GONE
        binding.dpView.imgPinPost.visibility = View.GONE


        binding.seeMoreText.setOnClickListener {
            interactor(data)
        }

        // Mention and hashtag taps do nothing in search results.
        binding.seeMoreText.setText(data, object : MentionClickableSpan.MentionClickListener {
            override fun onUserTagClicked(username: String?) {}
            override fun onHashTagClicked(hashTag: String?) {}
        }, false
        )
        binding.seeMoreText.setShowingLine(5)
        binding.seeMoreText.addShowMoreText("Show More")
        binding.seeMoreText.addShowLessText("Show Less")

        // This is also true when attachments is null, since null != true. The type then becomes ""
        // and the final else hides the preview.
        if (data.attachments?.isEmpty() != true) {
            binding.imgCardView.visible()
            binding.postPreviewImg.visible()
            // Only the first attachment decides the preview.
            val attachmentType = data.attachments?.get(0)?.type ?: ""
            if (attachmentType == "image") {
                binding.postPreviewImg.setPicassoImgWithShimmer(data.attachments?.get(0)?.url)
            } else if (data.attachments?.get(0)?.type ?: "" == "video") {
                // Load failures show the video placeholder through error(), and exceptions thrown
                // while the request is set up fall back to loading that drawable directly.
                try {
                    Glide.with(binding.postPreviewImg.context).load(data.attachments?.get(0)?.thumbnail_url)
                        .placeholder(R.drawable.ic_video_thumb)
                        .error(R.drawable.ic_video_thumb)
                        .into(binding.postPreviewImg)
                } catch (e: Exception) {
                    Glide.with(binding.postPreviewImg.context).load(R.drawable.ic_video_thumb)
                        .into(binding.postPreviewImg)
                }
            } else if (data.attachments?.get(0)?.type ?: "" == "audio") {
                binding.postPreviewImg.setImageResource(R.drawable.ic_audio_thumb)
            } else if (data.attachments?.get(0)?.type ?: "" == "document") {
                binding.postPreviewImg.setImageResource(R.drawable.ic_pdf_thumb)

            } else {
                // Any type other than image, video, audio or document hides the preview.
                binding.imgCardView.gone()
                binding.postPreviewImg.gone()
            }
        } else {
            binding.imgCardView.gone()
            binding.postPreviewImg.gone()
        }

        // This clips the preview image to its view outline.
        binding.postPreviewImg.clipToOutline = true
    }


}
