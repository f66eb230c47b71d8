/*
 * Routes clicks in the chat window to the attach, camera or scroll-down handler on the fragment,
 * chosen by the type set at construction, passing the fragment and the clicked view.
 */
package com.solnolix.communities.ui.chat.chat_window;

import android.view.View;

public final class ChatWindowActionListener implements View.OnClickListener{
    
    // Selects which fragment handler runs on click.
    public final int type;
    public final ChatWindowFragment fragment;

    public ChatWindowActionListener(ChatWindowFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch(this.type) {
            case 0: 
                ChatWindowFragment.onAttachClick(this.fragment, view);
                break;
            case 1: 
                ChatWindowFragment.onCameraClick(this.fragment, view);
                break;
            // Every type besides 0 and 1 runs the scroll-down handler.
            default: 
                ChatWindowFragment.onScrollDownClick(this.fragment, view);
        }
    }
}
