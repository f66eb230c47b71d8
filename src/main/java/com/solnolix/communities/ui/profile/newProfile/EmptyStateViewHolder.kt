/*
 * Holder for a static empty-state row, with no bind logic of its own.
 */
package com.solnolix.communities.ui.profile.newProfile

import androidx.recyclerview.widget.RecyclerView
import app.binding.RootHolder2 as EmptyStateBinding

class EmptyStateViewHolder(
    val view: EmptyStateBinding
) : RecyclerView.ViewHolder(view.root)
