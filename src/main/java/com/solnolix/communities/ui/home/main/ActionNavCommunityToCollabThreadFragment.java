/*
 * Carries the arguments for the navigation action from the community screen to a collab thread: a
 * required post id, a position, and a group id fixed to "general". These are stored in a public
 * map that getArguments copies into a Bundle for the action named by getActionId.
 */
package com.solnolix.communities.ui.home.main;

import android.os.Bundle;

import com.solnolix.R;

import java.util.HashMap;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

public final class ActionNavCommunityToCollabThreadFragment implements NavDirections {
  public final HashMap arguments = new HashMap();

  public ActionNavCommunityToCollabThreadFragment(@NonNull String postId, int position) {
    // Runtime check behind the @NonNull annotation, because the annotation alone does not stop
    // Java callers from passing null. Failing here keeps getPostId non-null unless the map is
    // later edited.
    if (postId == null) {
      throw new IllegalArgumentException("Argument \"postId\" is marked as non-null but was passed a null value.");
    }
    this.arguments.put("postId", postId);
    this.arguments.put("position", position);
    // Constant default, the same value the chapter creation action stores under group_id.
    this.arguments.put("group_id", "general");
  }

  @Override
  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle getArguments() {
    // The constructor sets all three keys, so unless a caller removes entries the Bundle holds
    // postId, position and group_id.
    Bundle __outArguments = new Bundle();
    if (arguments.containsKey("postId")) {
      String postId = (String) arguments.get("postId");
      __outArguments.putString("postId", postId);
    }
    if (arguments.containsKey("position")) {
      int position = (int) arguments.get("position");
      __outArguments.putInt("position", position);
    }
    if (arguments.containsKey("group_id")) {
      String groupId = (String) arguments.get("group_id");
      __outArguments.putString("group_id", groupId);
    }
    return __outArguments;
  }

  @Override
  public int getActionId() {
    return R.id.action_nav_community_to_collabThreadFragment;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getPostId() {
    return (String) arguments.get("postId");
  }

  @SuppressWarnings("unchecked")
  public int getPosition() {
    // Unboxes the stored Integer; a missing entry would throw NullPointerException.
    return (int) arguments.get("position");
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
    if (object != null && getClass() == object.getClass()) {
      ActionNavCommunityToCollabThreadFragment that = (ActionNavCommunityToCollabThreadFragment) object;
      // Presence is checked before value, so an absent key and a key mapped to null do not compare
      // equal.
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
      if (arguments.containsKey("group_id") != that.arguments.containsKey("group_id")) {
        return false;
      }
      if (getGroupId() != null ? !getGroupId().equals(that.getGroupId()) : that.getGroupId() != null) {
        return false;
      }
      return true;
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds postId, position, group id and action id with multiplier 31, in the order equals
    // checks them, so equal objects hash equally. Nulls contribute 0, and position adds its raw
    // int value at its step.
    int result = 1;
    result = 31 * result + (getPostId() != null ? getPostId().hashCode() : 0);
    result = 31 * result + getPosition();
    result = 31 * result + (getGroupId() != null ? getGroupId().hashCode() : 0);
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public String toString() {
    // Builds the text from the getters, so it shows the current contents of the public map.
    return "ActionNavCommunityToCollabThreadFragment(actionId=" + getActionId() + "){"
        + "postId=" + getPostId()
        + ", position=" + getPosition()
        + ", groupId=" + getGroupId()
        + "}";
  }
}
