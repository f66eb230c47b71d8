/*
 * A fixed action to the single post screen that carries only the post id, under postId.
 * getArguments builds a new Bundle each time it is called.
 */
package com.solnolix.communities.ui.home.notification;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.solnolix.R;

/** From a notification to the post it tells of. */
public final class ActionNotificationFragmentToSinglePostFragment implements NavDirections {
  private final String postId;

  public ActionNotificationFragmentToSinglePostFragment(@NonNull String postId) {
    this.postId = postId;
  }

  @Override
  public int getActionId() {
    return R.id.action_notificationFragment_to_singlePostFragment;
  }

  @NonNull
  @Override
  public Bundle getArguments() {
    // No position, comment flag or group id is passed, unlike in the feed's single post actions.
    Bundle args = new Bundle();
    args.putString("postId", postId);
    return args;
  }
}
