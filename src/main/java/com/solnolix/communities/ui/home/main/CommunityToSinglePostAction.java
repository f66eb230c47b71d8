/*
 * Describes the navigation action from the community screen to the single-post destination,
 * carrying a post id, a list position, a comment flag and a fixed group id. The constructor
 * null-checks the post id and fills all four map entries. getArguments copies them into a Bundle
 * and the typed getters unbox them. equals, hashCode and toString read through those getters.
 */
package com.solnolix.communities.ui.home.main;

import android.os.Bundle;

import com.solnolix.R;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.util.HashMap;

public final class CommunityToSinglePostAction implements NavDirections {
  /**
   * Holds all four keys from construction; nothing in this class removes them.
   */
  public final HashMap arguments = new HashMap();

  public CommunityToSinglePostAction(@NonNull String postId, int position, boolean isComment) {
    // Position and isComment are primitives and cannot be null, so postId is the only argument
    // checked.
    if (postId == null) {
      throw new IllegalArgumentException("Argument \"postId\" is marked as non-null but was passed a null value.");
    }
    arguments.put("postId", postId);
    arguments.put("position", position);
    arguments.put("isComment", isComment);
    // group_id is not a constructor parameter. Every instance carries "general", so it never
    // distinguishes two instances in equals.
    arguments.put("group_id", "general");
  }

  @Override
  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    // All four guards pass after construction, so the Bundle holds postId, position, isComment and
    // group_id.
    if (arguments.containsKey("postId")) {
      String postId = (String) arguments.get("postId");
      __result.putString("postId", postId);
    }
    if (arguments.containsKey("position")) {
      int position = (int) arguments.get("position");
      __result.putInt("position", position);
    }
    if (arguments.containsKey("isComment")) {
      boolean isComment = (boolean) arguments.get("isComment");
      __result.putBoolean("isComment", isComment);
    }
    if (arguments.containsKey("group_id")) {
      String groupId = (String) arguments.get("group_id");
      __result.putString("group_id", groupId);
    }
    return __result;
  }

  @Override
  @IdRes
  public int getActionId() {
    return R.id.action_nav_community_to_singlePostFragment;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getPostId() {
    return (String) arguments.get("postId");
  }

  @SuppressWarnings("unchecked")
  public int getPosition() {
    // Unboxes the stored Integer directly; the entry exists from construction, so no presence
    // check is done.
    return (int) arguments.get("position");
  }

  @SuppressWarnings("unchecked")
  public boolean getIsComment() {
    return (boolean) arguments.get("isComment");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getGroupId() {
    return (String) arguments.get("group_id");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    CommunityToSinglePostAction that = (CommunityToSinglePostAction) object;
    if (arguments.containsKey("postId") != that.arguments.containsKey("postId")) {
      return false;
    }
    if (getPostId() != null ? !getPostId().equals(that.getPostId()) : that.getPostId() != null) {
      return false;
    }
    if (arguments.containsKey("position") != that.arguments.containsKey("position")) {
      return false;
    }
    // Primitive values are compared with !=, while the strings use equals with null handling.
    if (getPosition() != that.getPosition()) {
      return false;
    }
    if (arguments.containsKey("isComment") != that.arguments.containsKey("isComment")) {
      return false;
    }
    if (getIsComment() != that.getIsComment()) {
      return false;
    }
    if (arguments.containsKey("group_id") != that.arguments.containsKey("group_id")) {
      return false;
    }
    if (getGroupId() != null ? !getGroupId().equals(that.getGroupId()) : that.getGroupId() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getPostId() != null ? getPostId().hashCode() : 0);
    // Position enters as its raw value and isComment as 1 or 0. For example, post hash 0, position
    // 2 and isComment true give 31*(31*(31+0)+2)+1 = 29854 before the group id and action id are
    // mixed in.
    result = 31 * result + getPosition();
    result = 31 * result + (getIsComment() ? 1 : 0);
    result = 31 * result + (getGroupId() != null ? getGroupId().hashCode() : 0);
    result = 31 * result + R.id.action_nav_community_to_singlePostFragment;
    return result;
  }

  @Override
  public String toString() {
    return "ActionNavCommunityToSinglePostFragment(actionId=" + getActionId() + "){"
        + "postId=" + getPostId()
        + ", position=" + getPosition()
        + ", isComment=" + getIsComment()
        + ", groupId=" + getGroupId()
        + "}";
  }
}
