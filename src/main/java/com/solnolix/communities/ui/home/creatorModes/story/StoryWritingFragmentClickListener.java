package com.solnolix.communities.ui.home.creatorModes.story;

import android.view.View;

/**
 * One class serves two click targets on the story screen. The action code fixed at construction
 * chooses the handler, and the fragment stays referenced while a view holds this listener.
 */
public final class StoryWritingFragmentClickListener implements View.OnClickListener {
    public final int action;
    public final StoryWritingCreationFragment fragment;

    public StoryWritingFragmentClickListener(StoryWritingCreationFragment storyWritingCreationFragment, int i) {
        this.action = i;
        this.fragment = storyWritingCreationFragment;
    }

    // Action 0 goes to the primary handler, any other value to the secondary one.
    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                StoryWritingCreationFragment.handlePrimaryClick(this.fragment, view);
                return;
            default:
                StoryWritingCreationFragment.handleSecondaryClick(this.fragment, view);
                return;
        }
    }
}
