/*
 * Shows each UnluNextLevel as a card with its album name, author name and rounded image, and
 * passes the tapped card's attachment link to a MugafiNextlevelInteractor. BaseListAdapter
 * supplies the items. MnlViewHolder fills the views and sets the click handler again on each bind.
 */
package com.solnolix.fellowship.unluFellowshipHome

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.network.sdk.response.unluLive.UnluNextLevel
import com.solnolix.fellowship.adapters.BaseListAdapter
import com.solnolix.utils.picassoSetImageWithCorners
import app.binding.ImageTextBinding2 as MnlViewHolderBinding

class MnlAdapter(val interactor: MugafiNextlevelInteractor) :
    BaseListAdapter<UnluNextLevel>({ old, new -> old.album_name == new.album_name }, { old, new -> old == new }) {
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as MnlViewHolder).bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, inflater: LayoutInflater, viewType: Int): RecyclerView.ViewHolder {
        // The view is inflated with the parent's context and is not attached to the parent, so
        // RecyclerView can attach it itself.
        return MnlViewHolder(
            MnlViewHolderBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
        )
    }

    inner class MnlViewHolder(val binding: MnlViewHolderBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: UnluNextLevel) {
            binding.subtitle.text = item.album_name
            binding.title.text = item.author_name
            binding.icon.picassoSetImageWithCorners(item.image_url, 10)
            // The listener is replaced on every bind, so a recycled view always reports its
            // current item. A null attachment_link makes the tap do nothing.
            itemView.setOnClickListener {
                item.attachment_link?.let {
                    interactor.onCardClicked(it)
                }
            }
        }
    }
}
