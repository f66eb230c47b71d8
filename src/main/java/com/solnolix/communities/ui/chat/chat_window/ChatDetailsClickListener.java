/*
 * Routes clicks on the chat details screen to one of four static fragment handlers, for back, add
 * members, leave group and options, according to the type fixed at construction.
 */
package com.solnolix.communities.ui.chat.chat_window;

import android.view.View;

public final class ChatDetailsClickListener implements View.OnClickListener{
    
    // Selects which fragment handler runs on click.
    public final int type;
    public final ChatDetailsFragment fragment;

    public ChatDetailsClickListener(ChatDetailsFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch(this.type) {
            case 0: 
                ChatDetailsFragment.onBackClick(this.fragment, view);
                break;
            case 1: 
                ChatDetailsFragment.onAddMembersClick(this.fragment, view);
                break;
            case 2: 
                ChatDetailsFragment.onLeaveGroupClick(this.fragment, view);
                break;
            // Types 3 and above, and any negative type, all land on the options handler.
            default: 
                ChatDetailsFragment.onOptionsClick(this.fragment, view);
        }
    }
}
