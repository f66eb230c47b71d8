/*
 * Forwards a view click to one of several static handlers on CreatePostFragment. The handler is
 * picked by an index fixed when the listener is built, so one class can stand in for many separate
 * click callbacks. Each handler receives the fragment and the clicked view.
 */
package com.solnolix.communities.ui.post;

import android.view.View;

public final class CreatePostClickListener implements View.OnClickListener {
  public final int clickIndex;

  public final CreatePostFragment fragment;

  public CreatePostClickListener(CreatePostFragment createPostFragment, int i) {
    this.clickIndex = i;
    this.fragment = createPostFragment;
  }

  @Override
  public final void onClick(View view) {
    // Indexes 0 to 6 each reach their own handler. Every other value, negative or above 6, goes to
    // onCreatePostClickOther. Each case returns, so exactly one handler runs per click.
    switch (this.clickIndex) {
      case 0:
        CreatePostFragment.onCreatePostClick0(this.fragment, view);
        return;
      case 1:
        CreatePostFragment.onCreatePostClick1(this.fragment, view);
        return;
      case 2:
        CreatePostFragment.onCreatePostClick2(this.fragment, view);
        return;
      case 3:
        CreatePostFragment.onCreatePostClick3(this.fragment, view);
        return;
      case 4:
        CreatePostFragment.onCreatePostClick4(this.fragment, view);
        return;
      case 5:
        CreatePostFragment.onCreatePostClick5(this.fragment, view);
        return;
      case 6:
        CreatePostFragment.onCreatePostClick6(this.fragment, view);
        return;
      default:
        CreatePostFragment.onCreatePostClickOther(this.fragment, view);
        return;
    }
  }
}
