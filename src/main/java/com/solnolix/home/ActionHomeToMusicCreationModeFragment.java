/*
 * Carries the arguments for going from home to the music creation screen: a caller-given id, a
 * collaboration flag set to true and an array of CommunityPosts attachments. getArguments writes
 * those three into a new Bundle. It fills spaceName, is_assignment and assignment_id with null or
 * false when the map lacks them, which it does after construction. The getters read the same map,
 * and equals and hashCode combine key presence, values and the action id.
 */
package com.solnolix.home;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.network.sdk.response.community.CommunityPosts;
import com.solnolix.R;

import java.util.Arrays;
import java.util.HashMap;

public final class ActionHomeToMusicCreationModeFragment implements NavDirections {
  /**
   * Holds every argument by its Bundle key; all getters and getArguments, equals and hashCode read
   * it.
   */
  public final HashMap arguments = new HashMap();

  public ActionHomeToMusicCreationModeFragment(@NonNull String id,
      @NonNull CommunityPosts[] attachments) {
    // Stores the caller's id and attachment array and sets isCollab to true; spaceName and the
    // assignment keys are left out.
    arguments.put("id", id);
    arguments.put("isCollab", true);
    arguments.put("attachments", attachments);
  }

  @Override
  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("id")) {
      String id = (String) arguments.get("id");
      __result.putString("id", id);
    }
    if (arguments.containsKey("isCollab")) {
      boolean isCollab = (boolean) arguments.get("isCollab");
      __result.putBoolean("isCollab", isCollab);
    }
    if (arguments.containsKey("attachments")) {
      CommunityPosts[] attachments = (CommunityPosts[]) arguments.get("attachments");
      // putParcelableArray takes a Parcelable[], and this call only compiles because
      // CommunityPosts is a Parcelable type, by Java array covariance; the map's array itself is
      // handed to the Bundle.
      __result.putParcelableArray("attachments", attachments);
    }
    // Not set by the constructor, so by default a null spaceName is written and the key is still
    // present.
    if (arguments.containsKey("spaceName")) {
      String spaceName = (String) arguments.get("spaceName");
      __result.putString("spaceName", spaceName);
    } else {
      __result.putString("spaceName", null);
    }
    // Defaults to false when absent, so the destination always reads a value for is_assignment.
    if (arguments.containsKey("is_assignment")) {
      boolean isAssignment = (boolean) arguments.get("is_assignment");
      __result.putBoolean("is_assignment", isAssignment);
    } else {
      __result.putBoolean("is_assignment", false);
    }
    // A missing assignment id is written as null rather than omitted.
    if (arguments.containsKey("assignment_id")) {
      String assignmentId = (String) arguments.get("assignment_id");
      __result.putString("assignment_id", assignmentId);
    } else {
      __result.putString("assignment_id", null);
    }
    return __result;
  }

  @Override
  @IdRes
  public int getActionId() {
    return R.id.action_home_to_musicCreationModeFragment;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getId() {
    return (String) arguments.get("id");
  }

  @SuppressWarnings("unchecked")
  public boolean getIsCollab() {
    return (boolean) arguments.get("isCollab");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public CommunityPosts[] getAttachments() {
    return (CommunityPosts[]) arguments.get("attachments");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getSpaceName() {
    return (String) arguments.get("spaceName");
  }

  @SuppressWarnings("unchecked")
  public boolean getIsAssignment() {
    // Gives false for a missing key instead of unboxing null, matching the default in
    // getArguments.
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
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ActionHomeToMusicCreationModeFragment that = (ActionHomeToMusicCreationModeFragment) object;
    // Each field is compared by key presence first, then by value, so an absent key never equals a
    // key holding null.
    if (arguments.containsKey("id") != that.arguments.containsKey("id")) {
      return false;
    }
    if (getId() != null ? !getId().equals(that.getId()) : that.getId() != null) {
      return false;
    }
    if (arguments.containsKey("isCollab") != that.arguments.containsKey("isCollab")) {
      return false;
    }
    if (getIsCollab() != that.getIsCollab()) {
      return false;
    }
    if (arguments.containsKey("attachments") != that.arguments.containsKey("attachments")) {
      return false;
    }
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
    if (getIsAssignment() != that.getIsAssignment()) {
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

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getId() != null ? getId().hashCode() : 0);
    // isCollab adds 1 when true, and five more multiply-by-31 steps follow. True and false
    // therefore differ by 31 to the fifth power, 28629151, modulo int overflow.
    result = 31 * result + (getIsCollab() ? 1 : 0);
    // Arrays.hashCode hashes the attachments by their elements, and gives 0 for a null array.
    result = 31 * result + Arrays.hashCode(getAttachments());
    result = 31 * result + (getSpaceName() != null ? getSpaceName().hashCode() : 0);
    result = 31 * result + (getIsAssignment() ? 1 : 0);
    result = 31 * result + (getAssignmentId() != null ? getAssignmentId().hashCode() : 0);
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public String toString() {
    return "ActionHomeToMusicCreationModeFragment(actionId=" + getActionId() + "){"
        + "id=" + getId()
        + ", isCollab=" + getIsCollab()
        + ", attachments=" + getAttachments()
        + ", spaceName=" + getSpaceName()
        + ", isAssignment=" + getIsAssignment()
        + ", assignmentId=" + getAssignmentId()
        + "}";
  }
}
