/*
 * Paged adapter that shows notifications, creating one NotificationVH per row and passing row
 * clicks to the supplied interactor. Items are matched by id and compared for content by equality.
 * A notification that keeps its id but changes fields is therefore rebound in place rather than
 * reinserted.
 */
package com.solnolix.communities.ui.home.notification

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.network.sdk.response.community.NotificationData
import com.solnolix.base.BasePagingDataAdapter
import app.binding.GroupProfileBinding2 as NotificationItemBinding

class NotificationAdapter(val interactor: NotificationVH.NotificationInteractor) :BasePagingDataAdapter<NotificationData>(
    { old, new -> old == new },
    { old, new -> old.id == new.id}
) {

    // The safe cast means holders of any other type are left unbound.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? NotificationVH)?.bind(getItem(position))
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        inflater: LayoutInflater,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = NotificationItemBinding.inflate(layoutInflater, parent, false)
        return NotificationVH(binding, interactor)
    }
}
