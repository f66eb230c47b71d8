/*
 * Shows rows of UserData, each inflated from share_chat_members_list_vh and bound by
 * ShareChatMembersVh. The owner sets onSendMsg before any rows are created, submits lists, and
 * calls onNotify to change one row's progress and redraw it. Each holder receives the callback and
 * sentUserList when it is created.
 */
package com.solnolix.communities.ui.chat.share_to_chat

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.binding.ChatMembersBinding
import androidx.viewbinding.ViewBindings
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.solnolix.R
import com.solnolix.communities.data.UserData
import com.solnolix.communities.ui.home.adapter.post.CustomProfileView
import com.solnolix.fellowship.adapters.BaseListAdapter

/**
 * The first lambda matches items by user.id, and the second compares whole items with ==.
 */
class ShareChatMembersAdapter(val sentUserList: List<String>): BaseListAdapter<UserData>(
    { oldItem, newItem ->
        oldItem.user.id == newItem.user.id
    },{ oldItem, newItem ->
        oldItem == newItem
    }) {

    // Each holder reads this value when it is created, so assigning it after rows exist does not
    // reach those rows.
    var onSendMsg: ((userId: String?, position: Int) -> Unit)?= null

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Positions with no item stay unbound; the cast holds because onCreateViewHolder returns
        // only ShareChatMembersVh.
        getItem(position)?.let {  data ->
            (holder as ShareChatMembersVh).apply {
                bind(data, position)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, inflater: LayoutInflater, viewType: Int): RecyclerView.ViewHolder {
        // Uses the parent's context instead of the supplied inflater, and leaves the view
        // unattached so the RecyclerView can add it.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.share_chat_members_list_vh, parent, false)
        // Id of the child view checked last, reported if it is missing
        var missingId = R.id.end_view
        if (ViewBindings.findChildViewById(view, R.id.end_view) as FrameLayout? != null) {
            missingId = R.id.profile
            val profile = ViewBindings.findChildViewById(view, R.id.profile) as CustomProfileView?
            if (profile != null) {
                missingId = R.id.progressBar
                val progressBar = ViewBindings.findChildViewById(view, R.id.progressBar) as CircularProgressIndicator?
                if (progressBar != null) {
                    missingId = R.id.send_message
                    val sendMessage = ViewBindings.findChildViewById(view, R.id.send_message) as AppCompatTextView?
                    if (sendMessage != null) {
                        missingId = R.id.sent_message
                        val sentMessage = ViewBindings.findChildViewById(view, R.id.sent_message) as AppCompatTextView?
                        if (sentMessage != null) {
                            val binding = ChatMembersBinding(view as ConstraintLayout, profile, progressBar, sendMessage, sentMessage)
                            return ShareChatMembersVh(binding, onSendMsg, sentUserList)
                        }
                    }
                }
            }
        }
        // This is reached only when a lookup failed, and missingId names that view; for example, a
        // layout without progressBar reports R.id.progressBar.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
    }

    fun onNotify(position: Int, type: Int){
        // The item is changed in place, so notifyItemChanged is needed to redraw it; a position
        // where getItem gives null does nothing.
        getItem(position)?.let { data ->
            data.progress = type
            notifyItemChanged(position)
        }
    }

    override fun submitList(list: MutableList<UserData>?) {
        // Passes a fresh copy, so later changes a caller makes to its own list do not alter the
        // list the adapter holds.
        super.submitList(list?.toMutableList())
    }
}
