/*
 * Routes a click to one of two static handlers on CommentsBs, chosen by the code fixed at
 * construction: 0 goes to retry and any other value goes to submit.
 */
package com.solnolix.communities.ui.home.main;

import android.view.View;

public final class CommentsBsClickListener implements View.OnClickListener {
    public final int action;
    /**
     * The sheet passed to the chosen handler on every click, together with the clicked view.
     */
    public final CommentsBs sheet;

    public CommentsBsClickListener(final CommentsBs bs, final int i) {
        this.action = i;
        this.sheet = bs;
    }
    
    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                CommentsBs.onRetryClick(this.sheet, view);
                break;
            }
            default: {
                CommentsBs.onSubmitClick(this.sheet, view);
                break;
            }
        }
    }
}
