/*
 * Describes a navigation action to the collab thread destination, carrying a post id, a list
 * position and a group id. The constructor fills the shared arguments map, and getArguments copies
 * it into a Bundle for the navigation component. getActionId supplies the resource id the action
 * is bound to, and equals and hashCode are value-based over the same map entries.
 */
package com.solnolix.communities.ui.home.main;

import android.os.Bundle;

import com.solnolix.R;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.util.HashMap;

public final class CommunityPublicGroupToCollabThreadAction implements NavDirections {
  /**
   * Holds all three entries from construction onward; every getter and getArguments read from it.
   */
  public final HashMap arguments = new HashMap();

  public CommunityPublicGroupToCollabThreadAction(@NonNull String postId, int position) {
    // Rejects a null postId before anything is put in the map.
    if (postId == null) {
      throw new IllegalArgumentException("Argument \"postId\" is marked as non-null but was passed a null value.");
    }
    arguments.put("postId", postId);
    arguments.put("position", position);
    // group_id is always the fixed string "general"; callers cannot choose it.
    arguments.put("group_id", "general");
  }

  @Override
  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    // Each containsKey guard copies only keys that are present. Since the constructor sets all
    // three, the Bundle always gets postId, position and group_id.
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
  @IdRes
  public int getActionId() {
    return R.id.action_communityPublicGroupFragment_to_collabThreadFragment;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getPostId() {
    return (String) arguments.get("postId");
  }

  @SuppressWarnings("unchecked")
  public int getPosition() {
    // Unboxes the stored Integer. It would throw NullPointerException if the entry were absent,
    // which the constructor prevents.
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
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    CommunityPublicGroupToCollabThreadAction that = (CommunityPublicGroupToCollabThreadAction) object;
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
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getPostId() != null ? getPostId().hashCode() : 0);
    // Position enters the hash as its raw int. For example, a postId hash h and position 3 give
    // 31*(31+h)+3 before groupId and the action id are folded in.
    result = 31 * result + getPosition();
    result = 31 * result + (getGroupId() != null ? getGroupId().hashCode() : 0);
    result = 31 * result + R.id.action_communityPublicGroupFragment_to_collabThreadFragment;
    return result;
  }

  @Override
  public String toString() {
    return "ActionCommunityPublicGroupFragmentToCollabThreadFragment(actionId=" + getActionId() + "){"
        + "postId=" + getPostId()
        + ", position=" + getPosition()
        + ", groupId=" + getGroupId()
        + "}";
  }
}
