/*
 * Forwards a view click to one of several static secondary handlers on CreatePostFragment. The
 * handler is chosen by an index fixed at construction and is passed the fragment and the clicked
 * view.
 */
package com.solnolix.communities.ui.post;

import android.view.View;

public final class CreatePostSecondaryClickListener implements View.OnClickListener {
  public final int clickIndex;

  public final CreatePostFragment fragment;

  public CreatePostSecondaryClickListener(CreatePostFragment createPostFragment, int i) {
    this.clickIndex = i;
    this.fragment = createPostFragment;
  }

  @Override
  public final void onClick(View view) {
    // Indexes 0 to 5 have their own handler. Any other value, negative or above 5, reaches
    // onCreatePostSecondaryClickOther, and each case returns, so only one handler runs.
    switch (this.clickIndex) {
      case 0:
        CreatePostFragment.onCreatePostSecondaryClick0(this.fragment, view);
        return;
      case 1:
        CreatePostFragment.onCreatePostSecondaryClick1(this.fragment, view);
        return;
      case 2:
        CreatePostFragment.onCreatePostSecondaryClick2(this.fragment, view);
        return;
      case 3:
        CreatePostFragment.onCreatePostSecondaryClick3(this.fragment, view);
        return;
      case 4:
        CreatePostFragment.onCreatePostSecondaryClick4(this.fragment, view);
        return;
      case 5:
        CreatePostFragment.onCreatePostSecondaryClick5(this.fragment, view);
        return;
      default:
        CreatePostFragment.onCreatePostSecondaryClickOther(this.fragment, view);
        return;
    }
  }
}
