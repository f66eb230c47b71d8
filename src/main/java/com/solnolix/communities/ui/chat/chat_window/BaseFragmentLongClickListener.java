/*
 * Forwards a long click to a static handler on one of two fragment classes and returns that
 * handler's boolean, which tells Android whether the long click was consumed.
 */
package com.solnolix.communities.ui.chat.chat_window;

import android.view.View;

import com.solnolix.base.BaseFragment;
import com.solnolix.communities.ui.home.main.storyConsumption.StoryViewerFragment;

public final class BaseFragmentLongClickListener implements View.OnLongClickListener{
    
    // Selects which fragment type handles the long click.
    public final int type;
    public final BaseFragment fragment;

    public BaseFragmentLongClickListener(BaseFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final boolean onLongClick(View view) {
        switch(this.type) {
            case 0: 
                return ChatDetailsFragment.onGroupIdLongClick((ChatDetailsFragment)this.fragment, view);
        }
        // Any type other than 0 reaches here, so the fragment must then be a StoryViewerFragment
        // or the cast throws.
        return StoryViewerFragment.onLikedByLongClick((StoryViewerFragment)this.fragment, view);
    }
}
