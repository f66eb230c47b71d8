/*
 * Binds an UnluClassEpisode to a row with its thumbnail, title and description. A tap on the row's
 * root layout hands the bound episode to the interactor.
 */
package com.solnolix.unluclass.holders

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.network.sdk.response.unluClass.UnluClassEpisode
import com.solnolix.R
import com.solnolix.utils.picassoSetImage

class VideoViewHolder(itemView: View, private val interactor: EpisodeInteractor) :
    RecyclerView.ViewHolder(itemView) {

    private val thumbnail: AppCompatImageView = itemView.findViewById(R.id.thumbnail_image)
    private val title: AppCompatTextView = itemView.findViewById(R.id.episode_title)
    private val description: AppCompatTextView = itemView.findViewById(R.id.episode_desc)
    private val parentView: ConstraintLayout=itemView.findViewById(R.id.parent_view)


    fun bind(item: UnluClassEpisode) {

        thumbnail.picassoSetImage(item.thumbnail_url)
        title.text = item.title
        description.text = item.desc
        // A new listener is set on every bind, so the captured item is always the one most
        // recently bound to this recycled holder.
        parentView.setOnClickListener {
            interactor.onVideoClicked(item)
        }
    }
    interface EpisodeInteractor {
        fun onVideoClicked(episode: UnluClassEpisode)

    }

}
