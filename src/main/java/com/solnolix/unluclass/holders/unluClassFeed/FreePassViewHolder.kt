/*
 * A feed row that inflates the free pass layout and, on bind, loads one fixed remote banner into
 * its single image view through the project's Picasso helper.
 */
package com.solnolix.unluclass.holders.unluClassFeed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.solnolix.R
import com.solnolix.utils.picassoSetImageNormal

class FreePassViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val image: AppCompatImageView = itemView.findViewById(R.id.image)

    companion object {
        fun create(
            parent: ViewGroup
        ): FreePassViewHolder =
            FreePassViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.free_pass_layout, parent, false)
            )
    }

    /**
     * This takes no data, position or interactor, so every bind requests the same URL.
     */
    fun bind() {
        image.picassoSetImageNormal(
            "https://assets.example/website/images/mweb-banner-v2.png",
        )
    }
}
