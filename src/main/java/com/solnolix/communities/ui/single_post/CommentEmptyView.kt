/*
 * A RecyclerView view holder that only shows an inflated single layout. It holds no data, so bind
 * has nothing to fill in.
 */
package com.solnolix.communities.ui.single_post

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.SingleLayoutBinding

class CommentEmptyView(val binding: SingleLayoutBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind() {}

    companion object {
        /**
         * Inflates without attaching to parent, because RecyclerView attaches the holder's view
         * itself.
         */
        fun create(parent: ViewGroup): CommentEmptyView {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding: SingleLayoutBinding =
                SingleLayoutBinding.inflate(layoutInflater, parent, false)
            return CommentEmptyView(binding)
        }
    }
}
