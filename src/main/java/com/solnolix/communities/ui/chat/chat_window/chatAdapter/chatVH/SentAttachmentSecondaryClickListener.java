/*
 * Second click router for sent attachments. Mode 0 forwards to SentMessageVH.onAttachmentTap and
 * any other mode to onAttachmentClick.
 */
package com.solnolix.communities.ui.chat.chat_window.chatAdapter.chatVH;

import android.view.View;

import com.network.sdk.response.community.Attachment;

public final class SentAttachmentSecondaryClickListener implements View.OnClickListener {
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.mode;
        Attachment attachment = this.attachment;
        SentMessageVH sentMessageVH = this.holder;
        switch (i) {
            case 0:
                SentMessageVH.onAttachmentTap(sentMessageVH, attachment, view);
                break;
            default:
                SentMessageVH.onAttachmentClick(sentMessageVH, attachment, view);
                break;
        }
    }

    public final Attachment attachment;

    public final SentMessageVH holder;

    public final int mode;

    /**
     * The int comes last in the parameter list but selects the branch; pass 0 for onAttachmentTap.
     */
    public SentAttachmentSecondaryClickListener(SentMessageVH sentMessageVH, Attachment attachment, int i) {
        this.mode = i;
        this.holder = sentMessageVH;
        this.attachment = attachment;
    }
}
