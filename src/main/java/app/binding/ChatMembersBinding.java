/*
 * Keeps the five views of one share-to-chat member row that the caller has already found: the row
 * root, a profile view, a circular progress indicator and two text views, sendMessage and
 * sentMessage. It performs no lookups, so each field is exactly the reference passed in.
 */
package app.binding;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.solnolix.communities.ui.home.adapter.post.CustomProfileView;

/**
 * View holder of the views of share_chat_members_list_vh.xml, which the adapter looks up and hands in.
 */
public final class ChatMembersBinding {
    public final ConstraintLayout root;
    public final CustomProfileView chatMembers;
    public final CircularProgressIndicator progressBar;
    public final AppCompatTextView sendMessage;
    public final AppCompatTextView sentMessage;

    public ChatMembersBinding(ConstraintLayout root, CustomProfileView chatMembers, CircularProgressIndicator progressBar, AppCompatTextView sendMessage, AppCompatTextView sentMessage) {
        this.root = root;
        this.chatMembers = chatMembers;
        this.progressBar = progressBar;
        this.sendMessage = sendMessage;
        this.sentMessage = sentMessage;
    }
}
