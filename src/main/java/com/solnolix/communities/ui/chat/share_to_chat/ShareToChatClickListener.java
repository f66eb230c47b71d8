/*
 * Routes a View click to one of six static handlers chosen by kind, passing the two stored
 * objects, cast to that handler's types, together with a stored position. The four-argument
 * constructor takes the position first and the kind third; the three-argument one fixes kind 4 for
 * a category chip.
 */
package com.solnolix.communities.ui.chat.share_to_chat;

import android.view.View;

import com.google.android.material.chip.Chip;
import com.network.sdk.response.community.CommunityPosts;
import com.network.sdk.response.community.PostComments;
import com.network.sdk.response.unluClass.UnluClass;
import com.solnolix.communities.data.UserData;
import com.solnolix.communities.ui.comment.CommentViewHolder;
import com.solnolix.communities.ui.home.adapter.post.CommunityPostViewHolder;
import com.solnolix.communities.ui.home.adapter.special_feed.SpecialFeedFragment;
import com.solnolix.unluclass.holders.unluClassFeed.ClassViewHolder;

/**
 * Shared click listener; {@code kind} selects which handler receives the click.
 */
public final class ShareToChatClickListener implements View.OnClickListener {
    public final int kind;
    public final Object first;
    public final Object second;
    /**
     * Passed to every handler unchanged; case 4 passes it before the Chip, while the other cases
     * pass it after both objects.
     */
    public final int position;

    public ShareToChatClickListener(int i, Object obj, int i2, Object obj2) {
        this.kind = i2;
        this.first = obj;
        this.second = obj2;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        int i2 = this.position;
        Object obj = this.second;
        Object obj2 = this.first;
        // Kinds 0 to 4 are matched explicitly and any other value reaches the ClassViewHolder
        // preview-video handler. Objects that do not match the chosen casts throw
        // ClassCastException at click time.
        switch (i) {
            case 0:
                ShareChatMembersVh.onItemClick((UserData) obj2, (ShareChatMembersVh) obj, i2, view);
                return;
            case 1:
                ShareToChatVH.onItemClick((ChatGroup) obj2, (ShareToChatVH) obj, i2, view);
                return;
            case 2:
                CommentViewHolder.onLikeClicked((PostComments) obj2, (CommentViewHolder) obj, i2, view);
                return;
            case 3:
                CommunityPostViewHolder.onCollabThreadClick((CommunityPostViewHolder) obj2, (CommunityPosts) obj, i2, view);
                return;
            case 4:
                SpecialFeedFragment.onCategoryChipClicked((SpecialFeedFragment) obj2, i2, (Chip) obj, view);
                return;
            default:
                ClassViewHolder.onPreviewVideoClick((UnluClass) obj2, (ClassViewHolder) obj, i2, view);
                return;
        }
    }

    /**
     * Same as the four-argument form with kind 4, the fragment as first and the chip as second.
     */
    public ShareToChatClickListener(SpecialFeedFragment specialFeedFragment, int i, Chip chip) {
        this.kind = 4;
        this.first = specialFeedFragment;
        this.position = i;
        this.second = chip;
    }
}
