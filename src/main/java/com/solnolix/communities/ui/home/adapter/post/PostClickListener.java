/*
 * One click listener class shared by four unrelated targets, each of which needs a position index
 * along with the clicked view. The target is stored as Object and cast according to kind. Kinds 0
 * and 2 mute video in the two post holders, kind 1 deletes a story chapter, and any other value
 * fires a banner click.
 */
package com.solnolix.communities.ui.home.adapter.post;

import android.view.View;

import com.solnolix.communities.ui.home.creatorModes.story.StoryWritingCreationFragment;
import com.solnolix.communities.ui.single_post.SinglePostViewHolder;
import com.solnolix.fellowship.newDesign.innerAdapters.BannerAdapter;

public final class PostClickListener implements View.OnClickListener {

    public final int kind;
    public final Object target;
    public final int position;

    public PostClickListener(Object target, int position, int kind) {
        this.kind = kind;
        this.target = target;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                // If kind and target disagree, the cast throws ClassCastException when the view is
                // clicked, not when the listener is built.
                CommunityPostViewHolder.onVideoMuteClick((CommunityPostViewHolder) target, position, view);
                break;
            case 1:
                StoryWritingCreationFragment.onDeleteChapterClicked((StoryWritingCreationFragment) target, position, view);
                break;
            case 2:
                SinglePostViewHolder.onVideoMuteClick((SinglePostViewHolder) target, position, view);
                break;
            default:
                BannerAdapter.invokeBannerClick((BannerAdapter) target,position,view);
        }
    }
}
