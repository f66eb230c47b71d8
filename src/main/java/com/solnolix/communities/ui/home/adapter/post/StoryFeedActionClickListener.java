/*
 * Forwards action taps on a story feed item to handlers on StoryFeedViewHolder's companion object,
 * passing the post, holder and view. Kind 0 collaborates and kind 1 opens the option menu. Every
 * other value counts as a like.
 */
package com.solnolix.communities.ui.home.adapter.post;

import android.view.View;

import com.network.sdk.response.community.CommunityPosts;

public final class StoryFeedActionClickListener implements View.OnClickListener {

    public final int kind;
    public final StoryFeedViewHolder holder;
    public final CommunityPosts post;

    public StoryFeedActionClickListener(StoryFeedViewHolder holder, CommunityPosts post, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.post = post;
    }

    @Override
    public void onClick(View view) {
        switch (kind){
            case 0:{
                StoryFeedViewHolder.Companion.onCollaborateClicked(post,holder,view);
                break;
            }
            case 1:{
               StoryFeedViewHolder.Companion.onOptionMenuClicked(post,holder,view);
               break;
            }
            default:{
                StoryFeedViewHolder.Companion.onLikeClicked(post,holder,view);
                break;
            }
        }
    }
}
