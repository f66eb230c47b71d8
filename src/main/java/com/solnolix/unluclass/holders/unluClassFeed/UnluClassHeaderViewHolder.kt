/*
 * A static header row for the class feed. It only inflates its layout and has no bind step, data
 * or click handling, so everything it shows comes from that layout.
 */
package com.solnolix.unluclass.holders.unluClassFeed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.solnolix.R

class UnluClassHeaderViewHolder (view: View): RecyclerView.ViewHolder(view) {
    companion object {
        fun create(parent: ViewGroup): UnluClassHeaderViewHolder {
            return UnluClassHeaderViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.unluclass_header_layout, parent, false)
            )
        }
    }
}
