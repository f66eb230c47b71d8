/*
 * Sends a click on the poem view to a static PoemViewFragment handler chosen by the index given at
 * construction.
 */
package com.solnolix.communities.ui.home.main.poemConsumption;

import android.view.View;

public final class PoemViewClickListener implements View.OnClickListener {
    public final PoemViewFragment fragment;
    public final int index;

    public PoemViewClickListener(PoemViewFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // 0 calls onCollabClick; any other value calls onCommentClick.
        switch (index){
            case 0:
                PoemViewFragment.onCollabClick(fragment, view);
                break;

            default:
                PoemViewFragment.onCommentClick(fragment, view);
                break;
        }
    }
}
