/*
 * Adapts one player-control callback to three different screens. It holds a target and an int kind
 * that selects which static showPlayerController receives the incoming visibility value.
 */
package com.solnolix.communities.ui.chat.chat_window;

import com.solnolix.communities.ui.home.adapter.post.CommunityPostViewHolder;
import com.solnolix.communities.ui.post.CreatePostFragment;

public final class DispatchingCallback implements com.google.android.exoplayer2.ui.c_2.c_3 {
    /**
     * kind 0 casts target to PreviewChatFragment, 1 casts it to CommunityPostViewHolder, and any
     * other value casts it to CreatePostFragment. A target of the wrong type throws
     * ClassCastException.
     */
    @Override public void d(int visibility) {
        switch (kind) {
            case 0:
                PreviewChatFragment.showPlayerController((PreviewChatFragment) target, visibility);
                break;
            case 1:
                CommunityPostViewHolder.showPlayerController((CommunityPostViewHolder) target, visibility);
                break;
            default:
                CreatePostFragment.showPlayerController((CreatePostFragment) target, visibility);
        }
    }

    public final Object target;

    public final int kind;

    public DispatchingCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
