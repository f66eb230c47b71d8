/*
 * Fills one class card from an UnluClass with its image, celebrity name, subtitle and a
 * purchase-based button label, then sends container taps to the given callback.
 */
package com.solnolix.unluclass.fragments.previewclass.adapter

import androidx.recyclerview.widget.RecyclerView
import com.network.sdk.response.unluClass.UnluClass
import com.solnolix.utils.picassoSetImage
import app.binding.PostActionBinding as RvMoreClassesBinding

class MoreClassesViewHolder(
    val binding: RvMoreClassesBinding,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: UnluClass, onItemClick: (UnluClass) -> Unit) {

        binding.imageCeleb.picassoSetImage(item.image_url)
        binding.imageCeleb.clipToOutline = true
        binding.subtitleText.text = item.celeb_name
        binding.titleText.text = item.celeb_subtitle
        // A null is_purchased counts as not purchased, so the card shows "Buy Now".
        binding.pushButton.text = if (item.is_purchased == true) "Explore" else "Buy Now"

        binding.container.setOnClickListener {
            onItemClick(item)
        }
    }
}
