/*
 * Fills a linear container with one usf_single_cell row per class feature, showing its title, its
 * subtitle and, when present, its icon. The container is rebuilt on each bind, so the rows always
 * match the current item.
 */
package com.solnolix.fellowship.newDesign.viewHolders

import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.binding.LinearBinding
import com.network.sdk.response.unluLive.FellowshipResponseItem
import com.solnolix.R
import com.solnolix.utils.picassoSetImageNormal

class UsfViewHolder(val view: LinearBinding) : RecyclerView.ViewHolder(view.root) {
    fun bind(item: FellowshipResponseItem) {
        val layoutInflater = LayoutInflater.from(itemView.context)
        // Clearing first stops a recycled holder from keeping the rows of an earlier item. A null
        // class_features list leaves the container empty.
        view.linearLayout.removeAllViews()
        item.class_features?.forEachIndexed { index, _ ->
            val singlePointerView  = layoutInflater.inflate(R.layout.usf_single_cell,view.linearLayout,false) as ConstraintLayout
            val icn = singlePointerView.findViewById<AppCompatImageView>(R.id.usf_icon)
            val title  = singlePointerView.findViewById<AppCompatTextView>(R.id.usf_title)
            val subtitle = singlePointerView.findViewById<AppCompatTextView>(R.id.usf_subtitle)
            // Each cell reads its entry again by index from item.class_features rather than using
            // the loop element.
            title.text = item.class_features?.get(index)?.title
            subtitle.text = item.class_features?.get(index)?.sub_title
            // The icon is loaded only when its string is non-null and non-empty. Otherwise the
            // cell keeps the image its layout supplies.
            if(item.class_features?.getOrNull(index)?.icn?.isNullOrEmpty()==false){
                icn.picassoSetImageNormal(item.class_features?.getOrNull(index)?.icn)
            }
            view.linearLayout.addView(singlePointerView,index)

        }
    }
}
