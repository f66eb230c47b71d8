/*
 * Shows one hashtag with a leading "#" and reports taps on the whole row to the interactor.
 */
package com.solnolix.communities.ui.post

import androidx.recyclerview.widget.RecyclerView
import app.binding.TitleTextBinding
import com.network.sdk.response.community.HasTags

class HashTagViewHolder(
    private val bindingView: TitleTextBinding,
    private val interactor: HashTagInteractor
): RecyclerView.ViewHolder(bindingView.root) {

    fun bind(data: HasTags) {
        bindingView.titleText.text = "#${data.name}"
        // The listener is replaced on each bind, so a recycled row reports its current item.
        itemView.setOnClickListener {
            interactor.onHashTagClicked(data)
        }
    }

    interface HashTagInteractor {
        fun onHashTagClicked(item: HasTags)
    }
}
