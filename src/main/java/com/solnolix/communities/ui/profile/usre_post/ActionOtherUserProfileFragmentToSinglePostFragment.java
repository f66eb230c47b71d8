/*
 * Carries the arguments for navigating from the other-user profile screen to a single post: the
 * required post id, a list position, a comment flag and a group id set to "general". The
 * constructor sets all four keys, so getArguments, which copies only present keys, writes all four
 * unless the public map has been altered, and each getter finds its value. equals and hashCode
 * compare the same four values, and hashCode also folds in the action id.
 */
package com.solnolix.communities.ui.profile.usre_post;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.solnolix.R;

import java.util.HashMap;

public final class ActionOtherUserProfileFragmentToSinglePostFragment implements NavDirections {
  public final HashMap arguments = new HashMap();

  public ActionOtherUserProfileFragmentToSinglePostFragment(String postId, int position,
      boolean isComment) {
    // Rejected early, so the Bundle does not carry a null postId for an object built here whose
    // map is left unaltered.
    if (postId == null) {
      throw new IllegalArgumentException("Argument \"postId\" is marked as non-null but was passed a null value.");
    }
    this.arguments.put("postId", postId);
    this.arguments.put("position", position);
    this.arguments.put("isComment", isComment);
    // Not a parameter: every instance starts with group_id "general", and that value takes part in
    // equality.
    this.arguments.put("group_id", "general");
  }

  @SuppressWarnings("unchecked")
  @Override
  public int getActionId() {
    return R.id.action_otherUserProfileFragment_to_singlePostFragment;
  }

  @SuppressWarnings("unchecked")
  public String getPostId() {
    return (String) arguments.get("postId");
  }

  @SuppressWarnings("unchecked")
  public int getPosition() {
    return (int) arguments.get("position");
  }

  @SuppressWarnings("unchecked")
  public boolean isComment() {
    return (boolean) arguments.get("isComment");
  }

  @SuppressWarnings("unchecked")
  public String getGroupId() {
    return (String) arguments.get("group_id");
  }

  @Override
  @SuppressWarnings("unchecked")
  public Bundle getArguments() {
    Bundle __result = new Bundle();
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
  public int hashCode() {
    // The result grows as result = 31 * result + next value. For a postId with hash h, position 3,
    // isComment true, a group id with hash g and action id a, the steps are 31 + h, then 31(31 +
    // h) + 3, then that times 31 plus 1, then times 31 plus g, then times 31 plus a. int overflow
    // wraps silently.
    int result = 1;
    result = 31 * result + (getPostId() != null ? getPostId().hashCode() : 0);
    result = 31 * result + getPosition();
    result = 31 * result + (isComment() ? 1 : 0);
    result = 31 * result + (getGroupId() != null ? getGroupId().hashCode() : 0);
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ActionOtherUserProfileFragmentToSinglePostFragment that = (ActionOtherUserProfileFragmentToSinglePostFragment) object;
    // The presence checks come before each value check, so a removed key and a key holding null
    // never compare equal, even though getPostId returns null for both.
    if (arguments.containsKey("postId") != that.arguments.containsKey("postId")) {
      return false;
    }
    if (getPostId() != null ? !getPostId().equals(that.getPostId()) : that.getPostId() != null) {
      return false;
    }
    if (arguments.containsKey("position") != that.arguments.containsKey("position")) {
      return false;
    }
    if (getPosition() != that.getPosition()) {
      return false;
    }
    if (arguments.containsKey("isComment") != that.arguments.containsKey("isComment")) {
      return false;
    }
    if (isComment() != that.isComment()) {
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
  public String toString() {
    return "ActionOtherUserProfileFragmentToSinglePostFragment(actionId=" + getActionId() + "){"
        + "postId=" + getPostId()
        + ", position=" + getPosition()
        + ", isComment=" + isComment()
        + ", groupId=" + getGroupId()
        + "}";
  }
}
