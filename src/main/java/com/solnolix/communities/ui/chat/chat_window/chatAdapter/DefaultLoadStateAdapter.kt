/*
 * Supplies the extra row the paging library shows for a load state. Every state gets the same
 * page_state_item layout, and binding does nothing, so the row looks the same whatever the state.
 */
package com.solnolix.communities.ui.chat.chat_window.chatAdapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.RecyclerView

import com.solnolix.R

class DefaultLoadStateAdapter : LoadStateAdapter<RecyclerView.ViewHolder>() {
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        loadState: LoadState
    ) {
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        loadState: LoadState
    ): RecyclerView.ViewHolder {
        return object : RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.page_state_item, parent, false
            )
        ) {}
    }

}
