/*
 * Base for RecyclerView holders that fill their row from one item of type T via bind.
 */
package com.solnolix.fellowship.adapters

import android.view.View

import androidx.recyclerview.widget.RecyclerView

abstract class BaseViewHolder<T>(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var viewType = 0
        private set
    abstract fun bind(item: T)
}
