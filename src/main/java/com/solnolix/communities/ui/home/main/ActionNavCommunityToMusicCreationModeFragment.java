/*
 * Prepares arguments for the navigation action from the community screen to music creation mode.
 * The constructor supplies an id, the collab flag and an array of CommunityPosts attachments.
 * spaceName, is_assignment and assignment_id are filled by getArguments with null or false when a
 * caller has not put them in the public map. getActionId names the action, and the getters,
 * equals, hashCode and toString read the same map.
 */
package com.solnolix.communities.ui.home.main;

import android.os.Bundle;

import com.network.sdk.response.community.CommunityPosts;
import com.solnolix.R;

import java.util.Arrays;
import java.util.HashMap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

public final class ActionNavCommunityToMusicCreationModeFragment implements NavDirections {
  public final HashMap arguments = new HashMap();

  /**
   * The attachments array is stored by reference, so later changes to the caller's array show up
   * in getArguments and the getters.
   */
  public ActionNavCommunityToMusicCreationModeFragment(String id, boolean isCollab,
      CommunityPosts[] attachments) {
    this.arguments.put("id", id);
    this.arguments.put("isCollab", isCollab);
    this.arguments.put("attachments", attachments);
  }

  @Override
  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle getArguments() {
    Bundle __outArguments = new Bundle();
    if (arguments.containsKey("id")) {
      String id = (String) arguments.get("id");
      __outArguments.putString("id", id);
    }
    if (arguments.containsKey("isCollab")) {
      boolean isCollab = (boolean) arguments.get("isCollab");
      __outArguments.putBoolean("isCollab", isCollab);
    }
    if (arguments.containsKey("attachments")) {
      CommunityPosts[] attachments = (CommunityPosts[]) arguments.get("attachments");
      // Passed straight to putParcelableArray, which compiles only because CommunityPosts is a
      // Parcelable type. No per-type check is needed here, unlike the single-object arguments in
      // this package.
      __outArguments.putParcelableArray("attachments", attachments);
    }
    // Writes an explicit null when absent, so the key is always present in the Bundle.
    if (arguments.containsKey("spaceName")) {
      String spaceName = (String) arguments.get("spaceName");
      __outArguments.putString("spaceName", spaceName);
    } else {
      __outArguments.putString("spaceName", null);
    }
    if (arguments.containsKey("is_assignment")) {
      boolean isAssignment = (boolean) arguments.get("is_assignment");
      __outArguments.putBoolean("is_assignment", isAssignment);
    } else {
      __outArguments.putBoolean("is_assignment", false);
    }
    if (arguments.containsKey("assignment_id")) {
      String assignmentId = (String) arguments.get("assignment_id");
      __outArguments.putString("assignment_id", assignmentId);
    } else {
      __outArguments.putString("assignment_id", null);
    }
    return __outArguments;
  }

  @Override
  public int getActionId() {
    return R.id.action_nav_community_to_musicCreationModeFragment;
  }

  @SuppressWarnings("unchecked")
  public String getId() {
    return (String) arguments.get("id");
  }

  @SuppressWarnings("unchecked")
  public boolean isCollab() {
    // Unboxes the Boolean the constructor stores; a removed entry would make this throw
    // NullPointerException.
    return (boolean) arguments.get("isCollab");
  }

  @SuppressWarnings("unchecked")
  public CommunityPosts[] getAttachments() {
    return (CommunityPosts[]) arguments.get("attachments");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getSpaceName() {
    return (String) arguments.get("spaceName");
  }

  @SuppressWarnings("unchecked")
  public boolean isAssignment() {
    // Checks presence first, so an absent key yields false instead of unboxing null.
    return arguments.containsKey("is_assignment") && (boolean) arguments.get("is_assignment");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getAssignmentId() {
    return (String) arguments.get("assignment_id");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object != null && getClass() == object.getClass()) {
      ActionNavCommunityToMusicCreationModeFragment that = (ActionNavCommunityToMusicCreationModeFragment) object;
      if (arguments.containsKey("id") != that.arguments.containsKey("id")) {
        return false;
      }
      if (getId() != null ? !getId().equals(that.getId()) : that.getId() != null) {
        return false;
      }
      if (arguments.containsKey("isCollab") != that.arguments.containsKey("isCollab")) {
        return false;
      }
      if (isCollab() != that.isCollab()) {
        return false;
      }
      if (arguments.containsKey("attachments") != that.arguments.containsKey("attachments")) {
        return false;
      }
      // Array equals is Object.equals, which compares by reference. Two instances match here only
      // when they hold the same array instance, even if the contents are equal.
      if (getAttachments() != null ? !getAttachments().equals(that.getAttachments()) : that.getAttachments() != null) {
        return false;
      }
      if (arguments.containsKey("spaceName") != that.arguments.containsKey("spaceName")) {
        return false;
      }
      if (getSpaceName() != null ? !getSpaceName().equals(that.getSpaceName()) : that.getSpaceName() != null) {
        return false;
      }
      if (arguments.containsKey("is_assignment") != that.arguments.containsKey("is_assignment")) {
        return false;
      }
      if (isAssignment() != that.isAssignment()) {
        return false;
      }
      if (arguments.containsKey("assignment_id") != that.arguments.containsKey("assignment_id")) {
        return false;
      }
      if (getAssignmentId() != null ? !getAssignmentId().equals(that.getAssignmentId()) : that.getAssignmentId() != null) {
        return false;
      }
      return true;
    }
    return false;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getId() != null ? getId().hashCode() : 0);
    result = 31 * result + (isCollab() ? 1 : 0);
    // Arrays.hashCode hashes the contents element by element and returns 0 for a null array. For
    // example, an empty array contributes 1 at this step and a null array contributes 0.
    result = 31 * result + Arrays.hashCode(getAttachments());
    result = 31 * result + (getSpaceName() != null ? getSpaceName().hashCode() : 0);
    result = 31 * result + (isAssignment() ? 1 : 0);
    result = 31 * result + (getAssignmentId() != null ? getAssignmentId().hashCode() : 0);
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public String toString() {
    // An array prints through Object.toString, showing its type and identity hash rather than its
    // elements.
    return "ActionNavCommunityToMusicCreationModeFragment(actionId=" + getActionId() + "){"
        + "id=" + getId()
        + ", isCollab=" + isCollab()
        + ", attachments=" + getAttachments()
        + ", spaceName=" + getSpaceName()
        + ", isAssignment=" + isAssignment()
        + ", assignmentId=" + getAssignmentId()
        + "}";
  }
}
