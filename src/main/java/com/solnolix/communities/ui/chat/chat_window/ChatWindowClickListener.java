/*
 * Routes chat window clicks to the back, send or toolbar handler on the fragment, chosen by the
 * type given at construction, passing the fragment and the clicked view.
 */
package com.solnolix.communities.ui.chat.chat_window;

import android.view.View;

public final class ChatWindowClickListener implements View.OnClickListener{
    
    // Selects which fragment handler runs on click.
    public final int type;
    public final ChatWindowFragment fragment;

    public ChatWindowClickListener(ChatWindowFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch(this.type) {
            case 0: 
                ChatWindowFragment.onBackClick(this.fragment, view);
                break;
            case 1: 
                ChatWindowFragment.onSendClick(this.fragment, view);
                break;
            // Any type other than 0 or 1 reaches the toolbar handler.
            default: 
                ChatWindowFragment.onToolbarClick(this.fragment, view);
        }
    }
}
