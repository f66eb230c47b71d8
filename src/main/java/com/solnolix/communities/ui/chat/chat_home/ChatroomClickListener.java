/*
 * Routes clicks on the chatroom screen's controls to one of three static fragment handlers, picked
 * by the type given at construction, passing the fragment and the clicked view.
 */
package com.solnolix.communities.ui.chat.chat_home;

import android.view.View;

public final class ChatroomClickListener implements View.OnClickListener{
    
    // Selects which fragment handler runs on click.
    public final int type;
    public final ChatroomFragment fragment;

    public ChatroomClickListener(ChatroomFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch(this.type) {
            case 0: 
                ChatroomFragment.onBackClick(this.fragment, view);
                break;
            case 1: 
                ChatroomFragment.onStartNewChatClick(this.fragment, view);
                break;
            // Every type besides 0 and 1 falls through to the retry handler.
            default: 
                ChatroomFragment.onRetryClick(this.fragment, view);
        }
    }
}
