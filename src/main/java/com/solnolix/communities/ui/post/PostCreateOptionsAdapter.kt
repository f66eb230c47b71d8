/*
 * Shows the post creation options in a RecyclerView, inflating one data-bound row per
 * OptionMenuData and giving every holder the same listener, so a tap on any row reports that
 * option's id back to one receiver.
 */
package com.solnolix.communities.ui.post

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.ImageTextItemBinding
import com.solnolix.R
import com.solnolix.communities.OnOptionMenuClick
import com.solnolix.communities.data.OptionMenuData

class PostCreateOptionsAdapter(
    var optionMenuItem: ArrayList<OptionMenuData>,
    val listener: OnOptionMenuClick
) : RecyclerView.Adapter<PostCreateOptionsViewHolder>() {

    override fun getItemCount(): Int {
        return optionMenuItem.size;
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): PostCreateOptionsViewHolder {

        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<ImageTextItemBinding>(
            layoutInflater, R.layout.post_create_option_item, null, false
        )
        // The same listener instance goes to every holder created here.
        return PostCreateOptionsViewHolder(binding, listener)
    }

    override fun onBindViewHolder(holder: PostCreateOptionsViewHolder, position: Int) {
        // Valid positions run from 0 to optionMenuItem.size minus one, the range getItemCount
        // reports, so the list and the count must stay in step.
        holder.bind(optionMenuItem[position], position)
    }
}
