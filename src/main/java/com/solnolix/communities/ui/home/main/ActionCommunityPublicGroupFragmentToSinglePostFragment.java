/*
 * Describes the navigation action that opens a single post, with a required post id plus a
 * position, a comment flag and a group id. The constructor stores only the post id, so the other
 * three keys reach the Bundle through the defaults in getArguments. Getters, equals, hashCode and
 * toString all read the shared argument map. equals treats whether a key is present as part of the
 * value, so a stored value equal to its default still differs from an absent key.
 */
package com.solnolix.communities.ui.home.main;

import android.os.Bundle;

import com.solnolix.R;
import risk.collector.HashCodeHelper;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.util.HashMap;

public final class ActionCommunityPublicGroupFragmentToSinglePostFragment
        implements NavDirections {
  public final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  public ActionCommunityPublicGroupFragmentToSinglePostFragment(@NonNull String postId) {
    if (postId == null) {
      throw new IllegalArgumentException("Argument \"postId\" is marked as non-null but was passed a null value.");
    }
    this.arguments.put("postId", postId);
  }

  @Override
  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle getArguments() {
    Bundle result = new Bundle();
    if (arguments.containsKey("postId")) {
      String postId = (String) arguments.get("postId");
      result.putString("postId", postId);
    }
    // Absent keys are written with defaults, so the Bundle always has all four entries; with only
    // a post id stored it holds position 0, isComment false and group_id "general".
    if (arguments.containsKey("position")) {
      // Unboxing cast; a value of another type placed in the public map would throw
      // ClassCastException here.
      int position = (int) arguments.get("position");
      result.putInt("position", position);
    } else {
      result.putInt("position", 0);
    }
    if (arguments.containsKey("isComment")) {
      boolean isComment = (boolean) arguments.get("isComment");
      result.putBoolean("isComment", isComment);
    } else {
      result.putBoolean("isComment", false);
    }
    if (arguments.containsKey("group_id")) {
      String groupId = (String) arguments.get("group_id");
      result.putString("group_id", groupId);
    } else {
      result.putString("group_id", "general");
    }
    return result;
  }

  @Override
  public int getActionId() {
    return R.id.action_communityPublicGroupFragment_to_singlePostFragment;
  }

  @NonNull
  public String getPostId() {
    return (String) arguments.get("postId");
  }

  @SuppressWarnings("unchecked")
  public int getPosition() {
    Object position = arguments.get("position");
    // Falls back to 0 when the key is missing, matching the Bundle default.
    return position != null ? (int) position : 0;
  }

  @SuppressWarnings("unchecked")
  public boolean isComment() {
    Object isComment = arguments.get("isComment");
    // Missing counts as false, matching the Bundle default.
    return isComment != null && (boolean) isComment;
  }

  @NonNull
  public String getGroupId() {
    // Returns only what is in the map; the "general" fallback exists only in getArguments, so with
    // no stored group id this yields null.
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
    ActionCommunityPublicGroupFragmentToSinglePostFragment that = (ActionCommunityPublicGroupFragmentToSinglePostFragment) object;
    // Each key is compared first for presence, then for value, in the same order getArguments
    // builds the Bundle.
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
  public int hashCode() {
    // Accumulates with the multiplier 31 over post id, position and the comment flag (true counts
    // as 1); the running result, the group id hash and the action id then go to
    // HashCodeHelper.combine.
    int result = 1;
    result = 31 * result + (getPostId() != null ? getPostId().hashCode() : 0);
    result = 31 * result + getPosition();
    result = 31 * result + (isComment() ? 1 : 0);
    return HashCodeHelper.combine(31 * result, getGroupId() != null ? getGroupId().hashCode() : 0, 31,
        R.id.action_communityPublicGroupFragment_to_singlePostFragment);
  }

  @Override
  public String toString() {
    return "ActionCommunityPublicGroupFragmentToSinglePostFragment(actionId=" + getActionId() + "){"
        + "postId=" + getPostId()
        + ", position=" + getPosition()
        + ", isComment=" + isComment()
        + ", groupId=" + getGroupId()
        + "}";
  }
}
