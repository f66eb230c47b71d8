/*
 * Carries the arguments for opening a single post from home: a required post id, a list position,
 * a comment flag and a group id set to "general". The constructor rejects a null post id and
 * stores all four keys. getArguments therefore copies each one into a new Bundle and needs no
 * defaults. The getters unbox the stored int and boolean, and equals and hashCode work over the
 * same four values plus the action id.
 */
package com.solnolix.home;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.solnolix.R;

import java.util.HashMap;

public final class ActionHomeToSinglePostFragment implements NavDirections {
  /**
   * Holds every argument by Bundle key; the getters, getArguments, equals and hashCode read from
   * it.
   */
  public final HashMap arguments = new HashMap();

  public ActionHomeToSinglePostFragment(@NonNull String postId, int position, boolean isComment) {
    // Checked before any put, so a rejected id leaves the map empty.
    if (postId == null) {
      throw new IllegalArgumentException("Argument \"postId\" is marked as non-null but was passed a null value.");
    }
    arguments.put("postId", postId);
    arguments.put("position", position);
    arguments.put("isComment", isComment);
    // The group is not a constructor parameter; every constructed instance gets "general".
    arguments.put("group_id", "general");
  }

  @Override
  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("postId")) {
      String postId = (String) arguments.get("postId");
      __result.putString("postId", postId);
    }
    if (arguments.containsKey("position")) {
      // Unboxing cast; the value must be an Integer, as the constructor's boxed position is.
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
    return R.id.action_home_to_singlePostFragment;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getPostId() {
    return (String) arguments.get("postId");
  }

  @SuppressWarnings("unchecked")
  public int getPosition() {
    // Unboxes the stored Integer; constructed instances always hold it.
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
    ActionHomeToSinglePostFragment that = (ActionHomeToSinglePostFragment) object;
    // For each field, key presence is compared first and then the value.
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
    // Position is added as is and then multiplied by 31 three more times. So positions 3 and 4
    // with all else equal give hashes 29791 apart.
    result = 31 * result + getPosition();
    result = 31 * result + (getIsComment() ? 1 : 0);
    result = 31 * result + (getGroupId() != null ? getGroupId().hashCode() : 0);
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public String toString() {
    return "ActionHomeToSinglePostFragment(actionId=" + getActionId() + "){"
        + "postId=" + getPostId()
        + ", position=" + getPosition()
        + ", isComment=" + getIsComment()
        + ", groupId=" + getGroupId()
        + "}";
  }
}
