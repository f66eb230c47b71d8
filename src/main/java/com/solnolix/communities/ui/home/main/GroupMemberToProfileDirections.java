/*
 * A fixed action to another user's profile; getArguments puts the user id under userId in a
 * Bundle.
 */
package com.solnolix.communities.ui.home.main;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.solnolix.R;

/** From a member of the list to that member's profile. */
public final class GroupMemberToProfileDirections implements NavDirections {
  private final String userId;

  public GroupMemberToProfileDirections(@NonNull String userId) {
    this.userId = userId;
  }

  @Override
  public int getActionId() {
    return R.id.action_groupMemberListFragment_to_otherUserProfileFragment;
  }

  @NonNull
  @Override
  public Bundle getArguments() {
    // A new Bundle is made on each call, so changes a caller makes to one result never reach later
    // calls.
    Bundle args = new Bundle();
    args.putString("userId", userId);
    return args;
  }
}
