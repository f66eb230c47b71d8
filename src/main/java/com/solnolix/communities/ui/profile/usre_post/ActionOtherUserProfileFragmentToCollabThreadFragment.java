/*
 * Carries the arguments for one navigation action from the other-user profile screen to the collab
 * thread screen: a post id, a list position and a group id set to "general". The constructor fills
 * the public arguments map, and the getters cast values back out of it. getArguments copies each
 * present key into a Bundle under the same key. A NavController given this object reads
 * getActionId and getArguments, while equals and hashCode compare the map's values, so two
 * directions built from the same inputs match.
 */
package com.solnolix.communities.ui.profile.usre_post;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.solnolix.R;

import java.util.HashMap;

public final class ActionOtherUserProfileFragmentToCollabThreadFragment implements NavDirections {
  /**
   * Keyed by the same strings used as Bundle keys. The map is public and mutable, so entries can
   * change after construction, and each getter and getArguments reads whatever is there when
   * called.
   */
  public final HashMap arguments = new HashMap();

  public ActionOtherUserProfileFragmentToCollabThreadFragment(String postId,
      int position) {
    // A null postId is rejected here, so getPostId does not return null for an object built
    // through this constructor whose map is left unaltered.
    if (postId == null) {
      throw new IllegalArgumentException("Argument \"postId\" is marked as non-null but was passed a null value.");
    }
    this.arguments.put("postId", postId);
    this.arguments.put("position", position);
    // group_id is not a parameter: every instance starts with "general".
    this.arguments.put("group_id", "general");
  }

  @SuppressWarnings("unchecked")
  @Override
  public int getActionId() {
    return R.id.action_otherUserProfileFragment_to_collabThreadFragment;
  }

  @SuppressWarnings("unchecked")
  public String getPostId() {
    return (String) arguments.get("postId");
  }

  @SuppressWarnings("unchecked")
  public int getPosition() {
    // Unboxes the Integer autoboxed by the constructor; if the key were removed from the public
    // map, this unboxing would throw NullPointerException.
    return (int) arguments.get("position");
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
    if (arguments.containsKey("group_id")) {
      String groupId = (String) arguments.get("group_id");
      __result.putString("group_id", groupId);
    }
    return __result;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getPostId() != null ? getPostId().hashCode() : 0);
    result = 31 * result + getPosition();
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
    ActionOtherUserProfileFragmentToCollabThreadFragment that = (ActionOtherUserProfileFragmentToCollabThreadFragment) object;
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

  @Override
  public String toString() {
    return "ActionOtherUserProfileFragmentToCollabThreadFragment(actionId=" + getActionId() + "){"
        + "postId=" + getPostId()
        + ", position=" + getPosition()
        + ", groupId=" + getGroupId()
        + "}";
  }
}
