/*
 * Shows creator content entries as rows with a rounded thumbnail, album name and singer name, and
 * hands a tapped row's link to the interactor given at construction. The base list adapter diffs
 * items through the two lambdas passed to it, and each bound row wires its click to that
 * interactor.
 */
package com.solnolix.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.network.sdk.response.community.CreatorContent
import com.solnolix.fellowship.adapters.BaseListAdapter
import app.binding.ProfileHeaderBinding3

/**
 * Rows count as the same item when their links match, including when both are null, and as
 * unchanged when the whole entry is equal.
 */
class CreatorContentAdapter(val interactor: CreatorContentInteractor) : BaseListAdapter<CreatorContent>({ o, n -> o.link == n.link }, { o, n -> o == n }) {

    inner class CreatorContentViewHolder(val view: ProfileHeaderBinding3) : RecyclerView.ViewHolder(view.root){

        private fun onSongClick(item: CreatorContent, adapter: CreatorContentAdapter, @Suppress("UNUSED_PARAMETER") v: View) {
            // A row without a link does nothing when tapped.
            item.link?.let {
                adapter.interactor.onSongClicked(it)
            }
        }


        fun bind(item: CreatorContent){
            Glide.with(itemView.context)
                .load(item.thumbnail_url)
                .apply(RequestOptions().transform(CenterCrop(), RoundedCorners(8)))
                .into(this.view.avatarImage)
            this.view.nameText.text = item.album_name
            this.view.dateText.text = item.singer_name
            // Set again on every bind, so a recycled row reports the entry it now shows.
            itemView.setOnClickListener {
                onSongClick(item, this@CreatorContentAdapter, it)
            }
        }
    }

    interface CreatorContentInteractor{
        fun onSongClicked(link : String)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        inflater: LayoutInflater,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return CreatorContentViewHolder(
            ProfileHeaderBinding3.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ))
    }


    // The cast holds because onCreateViewHolder only ever creates this holder type.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as CreatorContentViewHolder).bind(getItem(position))
    }

}
