/*
 * Long-click router whose target type depends on mode: 0 treats target as a ReceivedMessageVH, and
 * any other value treats it as a StoryViewerFragment.
 */
package com.solnolix.communities.ui.chat.chat_window.chatAdapter.chatVH;

import android.view.View;

import com.solnolix.communities.ui.home.main.storyConsumption.StoryViewerFragment;

public final class ReceivedMessageLongClickListener implements View.OnLongClickListener {
    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        switch (mode) {
            case 0:
                return ReceivedMessageVH.onTextLongClicked((ReceivedMessageVH) target, view);
            default:
                return StoryViewerFragment.onPostLongClick((StoryViewerFragment) target, view);
        }
    }

    public final Object target;

    public final int mode;

    public ReceivedMessageLongClickListener(Object obj, int i) {
        mode = i;
        target = obj;
    }
}
