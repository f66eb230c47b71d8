/*
 * Sends a click on the chat details screen to the edit-group-info or view-all-members handler,
 * chosen by type, passing the fragment and the clicked view.
 */
package com.solnolix.communities.ui.chat.chat_window;

import android.view.View;

public final class ChatDetailsActionListener implements View.OnClickListener{
    
    // Selects which fragment handler runs on click.
    public final int type;
    public final ChatDetailsFragment fragment;

    public ChatDetailsActionListener(ChatDetailsFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch(this.type) {
            case 0: 
                ChatDetailsFragment.onEditGroupInfoClick(this.fragment, view);
                break;
            // Every type except 0 runs the view-all-members handler.
            default: 
                ChatDetailsFragment.onViewAllMembersClick(this.fragment, view);
        }
    }
}
