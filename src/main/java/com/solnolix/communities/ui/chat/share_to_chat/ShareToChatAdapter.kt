/*
 * Paged RecyclerView adapter for the share-to-chat list of ChatGroup items, diffed by id for
 * identity and by equality for content. onCreateViewHolder inflates share_to_chat_vh, builds a
 * ShareToChatBinding from looked-up children and gives each ShareToChatVH the current onSendMsg
 * and sentUserList. onBindViewHolder hands the item to bind, and onNotify changes an item's
 * progress, using the codes the holder reads (1 start, 2 progressing, 3 done), then redraws that
 * row.
 */
package com.solnolix.communities.ui.chat.share_to_chat

import com.network.sdk.response.community.chat.ChatGroup
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.binding.ShareToChatBinding
import androidx.viewbinding.ViewBindings
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.solnolix.R
import com.solnolix.base.BasePagingDataAdapter
import com.solnolix.utils.custom.CircleImageView

class ShareToChatAdapter(val sentUserList: List<String>):
    BasePagingDataAdapter<ChatGroup>({ old, new -> old.id == new.id },
        { old, new ->  old == new }) {

    // Each holder keeps the value passed at creation, so it must be set before rows are created;
    // reassigning it later does not reach existing holders.
    var onSendMsg: ((userId: String?, position: Int) ->Unit)? = null
    override fun onCreateViewHolder(
        parent: ViewGroup,
        inflater: LayoutInflater,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.share_to_chat_vh, parent, false)
        // Each required child is looked up in turn; the id of the first missing one is reported
        var missingId = R.id.end_view
        if ((ViewBindings.findChildViewById(view, R.id.end_view) as FrameLayout?) != null) {
            missingId = R.id.profile
            val profile = ViewBindings.findChildViewById(view, R.id.profile) as CircleImageView?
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
                            missingId = R.id.txt_name
                            val txtName = ViewBindings.findChildViewById(view, R.id.txt_name) as TextView?
                            if (txtName != null) {
                                // The root is cast to ConstraintLayout, so this throws if the
                                // layout root is another type.
                                val itemBinding = ShareToChatBinding(
                                    view as ConstraintLayout, profile, progressBar, sendMessage, sentMessage, txtName)
                                return ShareToChatVH(itemBinding, onSendMsg, sentUserList)
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; missingId then names that view, e.g. if
        // progressBar is absent, missingId was set to R.id.progressBar just before its failed
        // lookup.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A null item leaves the row unbound, keeping whatever it last showed.
        getItem(position)?.let { (holder as ShareToChatVH).bind(it, position) }
    }

    // Mutates the loaded item in the current snapshot rather than submitting new data;
    // notifyItemChanged then rebinds the row, and bind reads the new progress. Null entries are
    // skipped.
    fun onNotify(position: Int,type: Int){
        if (snapshot().get(position) != null)
        (snapshot().get(position) as ChatGroup).apply {
            progress = type
            notifyItemChanged(position)
        }
    }
}
