/*
 * Routes taps on a story feed item to StoryFeedViewHolder companion handlers, passing the post,
 * holder and clicked view. The two constructors differ only in argument order and give identical
 * listeners.
 */
package com.solnolix.communities.ui.home.adapter.post;

import android.view.View;

import com.network.sdk.response.community.CommunityPosts;

public final class StoryFeedClickListener implements View.OnClickListener {

    public final int kind;
    public final StoryFeedViewHolder holder;
    public final CommunityPosts post;

    public StoryFeedClickListener(CommunityPosts post, StoryFeedViewHolder holder, int kind) {
        this.kind = kind;
        this.post = post;
        this.holder = holder;
    }

    public StoryFeedClickListener(StoryFeedViewHolder holder, CommunityPosts post, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.post = post;
    }

    @Override
    public void onClick(View view) {
        // Kinds 0 to 3 are profile, share, the second profile tap (collab credits on a collab post)
        // and collab thread; 4 and any other value reach onCommentClicked.
        switch (kind){
            // Kinds 0 and 2 make the same call with the same arguments, so the profile handler
            // cannot tell them apart. Any difference has to come from the post or the view passed
            // in.
            case 0:{
                StoryFeedViewHolder.Companion.onProfileClicked(post,holder,view);
                break;
            }
            case 1:{
               StoryFeedViewHolder.Companion.onShareClicked(post,holder,view);
               break;
            }
            case 2:{
                StoryFeedViewHolder.Companion.onProfileClicked(post,holder,view);
                break;
            }
            case 3:{
                StoryFeedViewHolder.Companion.onCollabThreadClicked(post,holder,view);
                break;
            }
            // Because this is the final branch, leaving out break does not fall into other code.
            default:{
                StoryFeedViewHolder.Companion.onCommentClicked(post,holder,view);
            }

        }
    }
}
