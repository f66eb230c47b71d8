/*
 * Carries the arguments for navigating from the other-user profile screen to the music creation
 * mode screen: an id, an array of CommunityPosts attachments, and a collab flag the constructor
 * always sets to true. spaceName, is_assignment and assignment_id are not constructor parameters.
 * They read as null or false unless put into the public map afterwards, and getArguments always
 * writes them with those defaults. getArguments, equals, hashCode and toString all work from the
 * same map through the getters.
 */
package com.solnolix.communities.ui.profile.usre_post;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.network.sdk.response.community.CommunityPosts;
import com.solnolix.R;

import java.util.Arrays;
import java.util.HashMap;

public final class ActionOtherUserProfileFragmentToMusicCreationModeFragment implements NavDirections {
  /**
   * Public and mutable; writes made to it before getArguments is called reach the Bundle.
   */
  public final HashMap arguments = new HashMap();

  public ActionOtherUserProfileFragmentToMusicCreationModeFragment(String id,
      CommunityPosts[] attachments) {
    // Neither id nor attachments is null-checked: a null is stored as a present key and copied to
    // the Bundle as null.
    this.arguments.put("id", id);
    // isCollab has no parameter: every instance built here starts as true.
    this.arguments.put("isCollab", true);
    this.arguments.put("attachments", attachments);
  }

  @SuppressWarnings("unchecked")
  @Override
  public int getActionId() {
    return R.id.action_otherUserProfileFragment_to_musicCreationModeFragment;
  }

  @SuppressWarnings("unchecked")
  public String getId() {
    return (String) arguments.get("id");
  }

  @SuppressWarnings("unchecked")
  public CommunityPosts[] getAttachments() {
    return (CommunityPosts[]) arguments.get("attachments");
  }

  @SuppressWarnings("unchecked")
  public boolean isCollab() {
    return (boolean) arguments.get("isCollab");
  }

  @SuppressWarnings("unchecked")
  public String getSpaceName() {
    return (String) arguments.get("spaceName");
  }

  @SuppressWarnings("unchecked")
  public boolean isAssignment() {
    // Not set by the constructor; missing means false, as in getArguments()
    Object isAssignment = arguments.get("is_assignment");
    return isAssignment != null && (boolean) isAssignment;
  }

  @SuppressWarnings("unchecked")
  public String getAssignmentId() {
    return (String) arguments.get("assignment_id");
  }

  @Override
  @SuppressWarnings("unchecked")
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
      // putParcelableArray takes a Parcelable[], and Java array covariance lets a CommunityPosts[]
      // pass only if CommunityPosts is Parcelable.
      __result.putParcelableArray("attachments", attachments);
    }
    // These three keys are written even when absent, so the receiving screen always finds
    // spaceName, is_assignment and assignment_id, holding null, false and null by default.
    if (arguments.containsKey("spaceName")) {
      String spaceName = (String) arguments.get("spaceName");
      __result.putString("spaceName", spaceName);
    } else {
      __result.putString("spaceName", null);
    }
    if (arguments.containsKey("is_assignment")) {
      boolean isAssignment = (boolean) arguments.get("is_assignment");
      __result.putBoolean("is_assignment", isAssignment);
    } else {
      __result.putBoolean("is_assignment", false);
    }
    if (arguments.containsKey("assignment_id")) {
      String assignmentId = (String) arguments.get("assignment_id");
      __result.putString("assignment_id", assignmentId);
    } else {
      __result.putString("assignment_id", null);
    }
    return __result;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getId() != null ? getId().hashCode() : 0);
    result = 31 * result + (isCollab() ? 1 : 0);
    // Arrays.hashCode hashes the elements in order and gives 0 for a null array, so two arrays
    // with equal elements contribute the same value.
    result = 31 * result + Arrays.hashCode(getAttachments());
    result = 31 * result + (getSpaceName() != null ? getSpaceName().hashCode() : 0);
    result = 31 * result + (isAssignment() ? 1 : 0);
    result = 31 * result + (getAssignmentId() != null ? getAssignmentId().hashCode() : 0);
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
    ActionOtherUserProfileFragmentToMusicCreationModeFragment that = (ActionOtherUserProfileFragmentToMusicCreationModeFragment) object;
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
    // equals on an array is Object.equals, which compares references. Two directions built from
    // separate arrays with the same elements are not equal here, though hashCode gives them the
    // same value.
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

  @Override
  public String toString() {
    // Attachments are concatenated with the array's own toString, which shows its type and
    // identity hash rather than its elements.
    return "ActionOtherUserProfileFragmentToMusicCreationModeFragment(actionId=" + getActionId() + "){"
        + "id=" + getId()
        + ", isCollab=" + isCollab()
        + ", attachments=" + getAttachments()
        + ", spaceName=" + getSpaceName()
        + ", isAssignment=" + isAssignment()
        + ", assignmentId=" + getAssignmentId()
        + "}";
  }
}
